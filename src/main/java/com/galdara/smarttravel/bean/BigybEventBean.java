package com.galdara.smarttravel.bean;

public class BigybEventBean<T> {

    public int code;

    public BigybEventBean() {
    }

    public BigybEventBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
