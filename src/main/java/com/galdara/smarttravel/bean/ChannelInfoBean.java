package com.galdara.smarttravel.bean;

public class ChannelInfoBean {

    public String id;
    public String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
