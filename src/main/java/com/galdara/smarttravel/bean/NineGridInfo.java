package com.galdara.smarttravel.bean;

import java.util.List;

public class NineGridInfo {

    public List<ImageViewInfo> imgUrlList;
    public int spanType;
    public String content;
    public int showType;

    public NineGridInfo() {
    }

    public NineGridInfo(String content, List<ImageViewInfo> imgUrlList) {
        this.content = content;
        this.imgUrlList = imgUrlList;
    }

    public List<ImageViewInfo> getImgUrlList() {
        return imgUrlList;
    }

    public int getSpanType() {
        return spanType;
    }

    public String getContent() {
        return content;
    }

    public int getShowType() {
        return showType;
    }
}
