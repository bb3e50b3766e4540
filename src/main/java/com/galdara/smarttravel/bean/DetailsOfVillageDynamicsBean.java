package com.galdara.smarttravel.bean;

public class DetailsOfVillageDynamicsBean {

    public String title;
    public String createTime;
    public String content;
    public String videoCoverUrl;
    public String shortVideoUrl;
    public String url;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getShortVideoUrl() {
        return shortVideoUrl;
    }

    public String getUrl() {
        return url;
    }
}
