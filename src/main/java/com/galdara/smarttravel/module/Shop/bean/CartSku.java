package com.galdara.smarttravel.module.Shop.bean;

public class CartSku {

    public String image;
    public Long skuId;
    public int productId;
    public String productName;
    public String price;
    public int number;
    public int shopSeckillId;
    public int shopGroupWorkId;
    public String value;

    public String getImage() {
        return image;
    }

    public Long getSkuId() {
        return skuId;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public int getNumber() {
        return number;
    }

    public int getShopSeckillId() {
        return shopSeckillId;
    }

    public int getShopGroupWorkId() {
        return shopGroupWorkId;
    }

    public String getValue() {
        return value;
    }
}
