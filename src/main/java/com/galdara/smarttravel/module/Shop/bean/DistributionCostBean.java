package com.galdara.smarttravel.module.Shop.bean;

public class DistributionCostBean {

    public double deliveryPrice;
    public String distance;
    public String orderLat;
    public String orderLng;
    public int distributionType;

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getDistance() {
        return distance;
    }

    public String getOrderLat() {
        return orderLat;
    }

    public String getOrderLng() {
        return orderLng;
    }

    public int getDistributionType() {
        return distributionType;
    }
}
