package com.galdara.smarttravel.module.Shop.bean;

public class ShopRedPacketBean {

    public String price;
    public String name;
    public String rpStartTime;
    public String rpEndTime;
    public int id;

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getRpStartTime() {
        return rpStartTime;
    }

    public String getRpEndTime() {
        return rpEndTime;
    }

    public int getId() {
        return id;
    }
}
