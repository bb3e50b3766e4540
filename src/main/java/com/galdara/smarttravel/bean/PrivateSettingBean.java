package com.galdara.smarttravel.bean;

public class PrivateSettingBean {

    public String isPrivate;

    public String getIsPrivate() {
        return isPrivate;
    }
}
