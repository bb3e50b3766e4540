package com.galdara.smarttravel.bean;

public class SearchFuncBean {

    public String name;
    public String picture;
    public String id;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getId() {
        return id;
    }
}
