package com.galdara.smarttravel.bean;

public class AccessControlBean {

    public String name;
    public String serialNum;

    public String getName() {
        return name;
    }

    public String getSerialNum() {
        return serialNum;
    }
}
