package com.galdara.smarttravel.bean;

public class MyShopVipListBean {

    public int shopState;
    public int shopId;
    public String memberName;
    public String shopStateName;
    public String shopName;
    public String shopImage;

    public int getShopState() {
        return shopState;
    }

    public int getShopId() {
        return shopId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getShopStateName() {
        return shopStateName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopImage() {
        return shopImage;
    }
}
