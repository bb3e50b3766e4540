/*
 * Adapts a banner record to the XBanner library's SimpleBannerInfo, which asks each item for an
 * image address and a title.
 */
package com.galdara.smarttravel.bean;

import com.galdara.smarttravel.rxconfig.Url;

import java.io.Serializable;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class TopBannerBean extends SimpleBannerInfo implements Serializable {


    public int id;
    public int btype;
    public String fileUrl;
    public String url;

    public int getBtype() {
        return btype;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setBtype(int btype) {
        this.btype = btype;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getXBannerUrl() {
        // Prefixes fileUrl with the shared Url.imageIp. Java string concatenation turns a null
        // fileUrl into the text "null" instead of throwing.
        return Url.imageIp + getFileUrl();
    }

    @Override
    public String getXBannerTitle() {
        // Every banner returns the same empty title.
        return "";
    }
}
