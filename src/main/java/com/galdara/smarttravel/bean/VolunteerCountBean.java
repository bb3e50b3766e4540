package com.galdara.smarttravel.bean;

public class VolunteerCountBean {

    public Integer yardCount;
    public Integer allCount;

    public Integer getYardCount() {
        return yardCount;
    }

    public Integer getAllCount() {
        return allCount;
    }
}
