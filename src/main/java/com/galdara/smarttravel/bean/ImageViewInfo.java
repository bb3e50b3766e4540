package com.galdara.smarttravel.bean;

import android.graphics.Rect;

public class ImageViewInfo {

    public String url;
    public Rect bounds;

    public ImageViewInfo() {
    }

    public ImageViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
