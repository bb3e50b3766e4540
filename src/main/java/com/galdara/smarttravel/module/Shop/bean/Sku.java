package com.galdara.smarttravel.module.Shop.bean;

public class Sku {

    public Long skuId;
    public double price;
    public Integer stockNumber;
    public String image;

    public Long getSkuId() {
        return skuId;
    }

    public double getPrice() {
        return price;
    }

    public Integer getStockNumber() {
        return stockNumber;
    }

    public String getImage() {
        return image;
    }
}
