/*
 * Reports a membership payment result. The no-argument constructor leaves paySuccess false, so
 * only an event built with true or given setPaySuccess(true) reports success.
 */
package com.galdara.smarttravel.module.Shop.bean;

public class ShopVipPayEvent {

    /**
     * true 支付成功
     */
    public boolean paySuccess;

    public ShopVipPayEvent() {
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public ShopVipPayEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }
}
