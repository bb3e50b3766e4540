package com.galdara.smarttravel.bean;

import java.util.List;

public class NineGridInfo {

    public List<ImageViewInfo> imgUrlList;
    public String spanType;
    public String content;

    public NineGridInfo() {
    }

    public NineGridInfo(String content, List<ImageViewInfo> imgUrlList) {
        this.content = content;
        this.imgUrlList = imgUrlList;
    }

    public List<ImageViewInfo> getImgUrlList() {
        return imgUrlList;
    }

    public String getSpanType() {
        return spanType;
    }

    public String getContent() {
        return content;
    }
}
