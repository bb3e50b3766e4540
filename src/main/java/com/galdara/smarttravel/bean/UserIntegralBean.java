package com.galdara.smarttravel.bean;

public class UserIntegralBean {

    public Integer totalNum;
    public Integer validNum;

    public Integer getTotalNum() {
        return totalNum;
    }

    public Integer getValidNum() {
        return validNum;
    }
}
