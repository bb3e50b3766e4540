package com.galdara.smarttravel.bean;

public class SecretaryClassDetailBean {

    public String title;
    public String createTime;
    public String video;
    public String thumbnail;
    public String name;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getVideo() {
        return video;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getName() {
        return name;
    }
}
