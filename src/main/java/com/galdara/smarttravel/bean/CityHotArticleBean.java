package com.galdara.smarttravel.bean;

public class CityHotArticleBean {

    public String created;
    public String articleSmallType;
    public String title;
    public String centerName;
    public String thumbnail;
    public String id;

    public String getCreated() {
        return created;
    }

    public String getArticleSmallType() {
        return articleSmallType;
    }

    public String getTitle() {
        return title;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getId() {
        return id;
    }
}
