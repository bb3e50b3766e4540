package com.galdara.smarttravel.bean;

public class UserIMTokenBean {

    public String smartcityImUserId;
    public String token;
    public String userId;

    public String getSmartcityImUserId() {
        return smartcityImUserId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
