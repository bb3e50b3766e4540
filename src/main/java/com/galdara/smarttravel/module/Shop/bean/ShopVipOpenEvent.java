package com.galdara.smarttravel.module.Shop.bean;

public class ShopVipOpenEvent {

    public boolean success;

    public ShopVipOpenEvent() {
    }

    public ShopVipOpenEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
