package com.galdara.smarttravel.bean;

public class SupermarketEventBean {

    public String code;
    public String searchCon;

    public SupermarketEventBean() {
    }

    public SupermarketEventBean(String code, String searchCon) {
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
