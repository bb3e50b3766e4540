package com.galdara.smarttravel.bean;

public class ImgPreviewInfo {

    public String url;

    public ImgPreviewInfo() {
    }

    public ImgPreviewInfo(String url) {
        this.url = url;
    }
}
