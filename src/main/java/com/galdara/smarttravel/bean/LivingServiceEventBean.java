package com.galdara.smarttravel.bean;

public class LivingServiceEventBean {

    public String code;
    public String searchCon;

    public LivingServiceEventBean() {
    }

    public LivingServiceEventBean(String code, String searchCon) {
        this.code = code;
        this.searchCon = searchCon;
    }

    public String getCode() {
        return code;
    }

    public String getSearchCon() {
        return searchCon;
    }
}
