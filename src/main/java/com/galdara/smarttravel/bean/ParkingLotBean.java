package com.galdara.smarttravel.bean;

public class ParkingLotBean {

    public String lat;
    public String lng;
    public String enterpriseName;
    public String areaTypeCarLabel;
    public String freeCarCost;
    public String carCost;
    public String carCount;
    public String id;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getAreaTypeCarLabel() {
        return areaTypeCarLabel;
    }

    public String getFreeCarCost() {
        return freeCarCost;
    }

    public String getCarCost() {
        return carCost;
    }

    public String getCarCount() {
        return carCount;
    }

    public String getId() {
        return id;
    }
}
