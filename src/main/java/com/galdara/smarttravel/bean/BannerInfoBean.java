/*
 * Wraps one image string given at construction; getXBannerUrl returns it unchanged, and
 * getXBannerTitle always returns null.
 */
package com.galdara.smarttravel.bean;

import m.p.a.a.f.a;

//轮播图信息
public class BannerInfoBean implements a {
    public String bannerImage;

    public BannerInfoBean(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    @Override
    public Object getXBannerUrl() {
        return bannerImage;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
