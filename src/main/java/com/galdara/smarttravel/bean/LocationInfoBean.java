package com.galdara.smarttravel.bean;

public class LocationInfoBean {

    public String city;
    public String district;
    public double latitude;
    public double longitude;

    public LocationInfoBean() {
    }

    public LocationInfoBean(String city, String district, double latitude, double longitude) {
        this.city = city;
        this.district = district;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
