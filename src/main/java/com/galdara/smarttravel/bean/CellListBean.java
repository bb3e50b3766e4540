package com.galdara.smarttravel.bean;

public class CellListBean {

    public int id;
    public String yardName;
    public String lat;
    public String lng;

    public int getId() {
        return id;
    }

    public String getYardName() {
        return yardName;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
