package com.galdara.smarttravel.bean;

public class SecondDetailBean {

    public String content;

    public String getContent() {
        return content;
    }
}
