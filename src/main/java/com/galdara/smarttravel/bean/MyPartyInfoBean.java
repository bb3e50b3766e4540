package com.galdara.smarttravel.bean;

public class MyPartyInfoBean {

    public String type;
    public Integer members;
    public String site;
    public String name;

    public String getType() {
        return type;
    }

    public Integer getMembers() {
        return members;
    }

    public String getSite() {
        return site;
    }

    public String getName() {
        return name;
    }
}
