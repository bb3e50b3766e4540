package com.galdara.smarttravel.module.Shop.bean;

public class ProductShipServiceBean {

    public Integer value;
    public String name;

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
