package com.galdara.smarttravel.bean;

public class LocationInfoBean {

    public String city;
    public String district;

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
