package com.galdara.smarttravel.module.Shop.bean;

public class ProductSku {

    public int skuId;
    public int number;
    public double singlePrice;

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }
}
