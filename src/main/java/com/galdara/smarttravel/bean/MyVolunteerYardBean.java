package com.galdara.smarttravel.bean;

public class MyVolunteerYardBean {

    public String yardName;
    public int starName;

    public String getYardName() {
        return yardName;
    }

    public int getStarName() {
        return starName;
    }
}
