package com.galdara.smarttravel.module.Shop.bean;

import m.p.a.a.f.c;

public class GoodsImgBean extends c {

    public String img;
    public int type;

    public void setImg(String img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    @Override
    public String getXBannerUrl() {
        return img;
    }
}
