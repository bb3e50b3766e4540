package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class Orders {

    public long orderId;
    public long shopId;
    public Integer state;
    public int distributionType;
    public String price;
    public String shopName;
    public String shopLogo;
    public List<CartSku> skus;

    public long getOrderId() {
        return orderId;
    }

    public long getShopId() {
        return shopId;
    }

    public Integer getState() {
        return state;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public String getPrice() {
        return price;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public List<CartSku> getSkus() {
        return skus;
    }
}
