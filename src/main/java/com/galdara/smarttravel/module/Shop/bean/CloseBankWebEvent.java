package com.galdara.smarttravel.module.Shop.bean;

public class CloseBankWebEvent {

    public int type;

    public CloseBankWebEvent() {
    }

    public CloseBankWebEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
