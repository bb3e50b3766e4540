package com.galdara.smarttravel.bean;

public class WebEventBean {

    public int code;
    public String data;

    public WebEventBean() {
    }

    public WebEventBean(int code) {
        this.code = code;
    }

    public WebEventBean(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
