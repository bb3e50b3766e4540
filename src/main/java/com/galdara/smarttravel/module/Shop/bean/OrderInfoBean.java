/*
 * Holds the result of placing an order as a plain data pair: a string param plus a nested
 * PayUrlDTO with order number, amount, code, page form and URL. At both levels the fields are
 * public, and the getters and setters read and write those same fields directly. Either route
 * therefore sees the same values, and nothing is validated or copied.
 */
package com.galdara.smarttravel.module.Shop.bean;

public class OrderInfoBean {

    public String param;
    public PayUrlDTO payUrl;

    public String getParam() {
        return param;
    }

    public PayUrlDTO getPayUrl() {
        return payUrl;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setPayUrl(PayUrlDTO payUrl) {
        this.payUrl = payUrl;
    }

    public static class PayUrlDTO {

        /**
         * Every field is a boxed type, so any of them may be null; unboxing money or orderId into
         * a primitive without a null check throws NullPointerException.
         */
        public String code;
        public Double money;
        public Integer orderId;
        public String pageForm;
        public String url;
        public Integer collageId;

        public String getCode() {
            return code;
        }

        public Integer getCollageId() {
            return collageId;
        }

        public Double getMoney() {
            return money;
        }

        public Integer getOrderId() {
            return orderId;
        }

        public String getPageForm() {
            return pageForm;
        }

        public String getUrl() {
            return url;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCollageId(Integer collageId) {
            this.collageId = collageId;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public void setPageForm(String pageForm) {
            this.pageForm = pageForm;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
