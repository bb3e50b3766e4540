package com.galdara.smarttravel.bean;

public class IDcardScanEvent {
}
