/*
 * Event object carrying two payment outcome flags, payment succeeded and membership opened.
 */
package com.galdara.smarttravel.module.Shop.bean;

public class CityVipPayEvent {
    /**
     * 是否支付成功
     */
    public boolean paySuccess;

    /**
     * 是否开通VIP会员成功
     */
    public boolean openVipSuccess;

    /**
     * The no-argument constructor leaves both flags false.
     */
    public CityVipPayEvent() {
    }

    /**
     * This constructor sets only paySuccess, so openVipSuccess stays false until setOpenVipSuccess
     * is called.
     */
    public CityVipPayEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isOpenVipSuccess() {
        return openVipSuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setOpenVipSuccess(boolean openVipSuccess) {
        this.openVipSuccess = openVipSuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }
}
