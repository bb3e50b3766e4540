package com.galdara.smarttravel.module.Shop.bean;

public class ProductSku {

    public long skuId;
    public int number;
    public double singlePrice;

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }
}
