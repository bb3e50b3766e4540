package com.galdara.smarttravel.bean;

public class MicroWishesListBean {

    public String id;

    public String getId() {
        return id;
    }
}
