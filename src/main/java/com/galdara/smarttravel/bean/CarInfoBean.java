package com.galdara.smarttravel.bean;

public class CarInfoBean {

    public double lat;
    public double speed;
    public String fenceLng;
    public int id;
    public String fenceLat;
    public String gpsNum;
    public String fenceRadius;
    public String isOnline;
    public double lng;

    public double getLat() {
        return lat;
    }

    public double getSpeed() {
        return speed;
    }

    public String getFenceLng() {
        return fenceLng;
    }

    public int getId() {
        return id;
    }

    public String getFenceLat() {
        return fenceLat;
    }

    public String getGpsNum() {
        return gpsNum;
    }

    public String getFenceRadius() {
        return fenceRadius;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public double getLng() {
        return lng;
    }
}
