package com.galdara.smarttravel.bean;

public class SSQAddressBean {

    public String id;
    public String sort;
    public String name;

    public String getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }

    public String getName() {
        return name;
    }
}
