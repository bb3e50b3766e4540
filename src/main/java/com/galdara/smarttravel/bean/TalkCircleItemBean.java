/*
 * Pairs an image address with an Integer mimeType and is serializable, so it can travel inside
 * serialized objects; both fields may be null.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class TalkCircleItemBean implements Serializable {

    public String imgUrl;
    public Integer mimeType;

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getMimeType() {
        return mimeType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMimeType(Integer mimeType) {
        this.mimeType = mimeType;
    }
}
