package com.galdara.smarttravel.bean;

public class NewHomeBannerBean {

    public String imgUrl;
    public String forwardType;
    public String forwardUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getForwardType() {
        return forwardType;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }
}
