package com.galdara.smarttravel.bean;

public class HomeMenuBean {

    public String picture;
    public String name;
    public String id;

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
