package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class DeviceShopBean implements Serializable {

    public String image;
    public String price;
    public String name;
    public String serveFeature;
    public String productFeature;
    public String description;
    public String phone;

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getServeFeature() {
        return serveFeature;
    }

    public String getProductFeature() {
        return productFeature;
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }
}
