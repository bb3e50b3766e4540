package com.galdara.smarttravel.bean;

import m.p.a.a.f.c;

public class BannerBean extends c {

    public String image;

    public BannerBean() {
    }

    public BannerBean(String image) {
        this.image = image;
    }

    @Override
    public String getXBannerUrl() {
        return image;
    }
}
