package com.galdara.smarttravel.bean;

public class BigybEventBean {

    public int code;

    public int getCode() {
        return code;
    }
}
