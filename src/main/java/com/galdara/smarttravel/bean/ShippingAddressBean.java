package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class ShippingAddressBean implements Serializable {

    public String address;
    public String detailAddress;
    public Integer id;
    public String name;
    public int isDefault;
    public boolean lastItem;
    public String phone;
    public String prefixPhone;
    public String deliveryPrice;
    public String orderLng;
    public String distributionType;
    public String distance;
    public String orderLat;

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrefixPhone() {
        return prefixPhone;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getOrderLng() {
        return orderLng;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public String getDistance() {
        return distance;
    }

    public String getOrderLat() {
        return orderLat;
    }
}
