package com.galdara.smarttravel.module.Shop.bean;

public class PayParam {

    public long orderId;
    public int type;
    public Double money;
    public Integer paymentMode;

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }
}
