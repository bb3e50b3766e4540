package com.galdara.smarttravel.bean;

public class SearchBusinessBean {

    public float length;
    public String shopName;
    public String viewCount;
    public String address;
    public Integer shopId;

    public float getLength() {
        return length;
    }

    public String getShopName() {
        return shopName;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getAddress() {
        return address;
    }

    public Integer getShopId() {
        return shopId;
    }
}
