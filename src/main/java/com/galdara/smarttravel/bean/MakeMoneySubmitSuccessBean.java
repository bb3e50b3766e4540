package com.galdara.smarttravel.bean;

public class MakeMoneySubmitSuccessBean {

    public String publishCode;
    public String publishPrice;
    public String servicePhone;

    public String getPublishCode() {
        return publishCode;
    }

    public String getPublishPrice() {
        return publishPrice;
    }

    public String getServicePhone() {
        return servicePhone;
    }
}
