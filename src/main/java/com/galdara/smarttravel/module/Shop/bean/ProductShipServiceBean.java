package com.galdara.smarttravel.module.Shop.bean;

import java.io.Serializable;

public class ProductShipServiceBean implements Serializable {

    public Integer value;
    public String name;

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
