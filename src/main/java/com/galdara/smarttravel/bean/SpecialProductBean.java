package com.galdara.smarttravel.bean;

public class SpecialProductBean {

    public int goodsId;
    public String goodsName;
    public String imageAddress;
    public int showLocation;

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public int getShowLocation() {
        return showLocation;
    }
}
