package com.galdara.smarttravel.bean;

public class MySecurityBean {

    public String state;
    public String devno;
    public String id;
    public String house;
    public String onLineState;

    public String getState() {
        return state;
    }

    public String getDevno() {
        return devno;
    }

    public String getId() {
        return id;
    }

    public String getHouse() {
        return house;
    }

    public String getOnLineState() {
        return onLineState;
    }
}
