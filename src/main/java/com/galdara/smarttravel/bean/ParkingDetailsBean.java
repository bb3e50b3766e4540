package com.galdara.smarttravel.bean;

public class ParkingDetailsBean {

    public String enterpriseName;
    public String lat;
    public String lng;
    public String carCount;
    public String freeCarCost;
    public String carCost;
    public String unitAddress;
    public String hourCap;
    public String carPicture;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCarCount() {
        return carCount;
    }

    public String getFreeCarCost() {
        return freeCarCost;
    }

    public String getCarCost() {
        return carCost;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public String getHourCap() {
        return hourCap;
    }

    public String getCarPicture() {
        return carPicture;
    }
}
