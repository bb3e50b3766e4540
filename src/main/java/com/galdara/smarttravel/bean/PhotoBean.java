package com.galdara.smarttravel.bean;

public class PhotoBean {

    public String id;
    public int bannerShow;
    public String photo;
    public boolean delStatus;

    public String getId() {
        return id;
    }

    public Integer getBannerShow() {
        return bannerShow;
    }

    public void setBannerShow(int bannerShow) {
        this.bannerShow = bannerShow;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isDelStatus() {
        return delStatus;
    }

    public void setDelStatus(boolean delStatus) {
        this.delStatus = delStatus;
    }
}
