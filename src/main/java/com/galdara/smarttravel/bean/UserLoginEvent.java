package com.galdara.smarttravel.bean;

public class UserLoginEvent {
}
