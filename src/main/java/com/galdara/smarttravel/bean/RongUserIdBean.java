package com.galdara.smarttravel.bean;

public class RongUserIdBean {

    public String userId;

    public String getUserId() {
        return userId;
    }
}
