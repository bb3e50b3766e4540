package com.galdara.smarttravel.bean;

public class CarTravelBean {

    public String lat;
    public String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
