/*
 * Describes one media entry with an image URL, a video URL and an int mimeType. A new instance has
 * null URLs and mimeType 0 until setters or field writes fill them.
 */
package com.galdara.smarttravel.bean;

public class CommunityBBSImgBean {
    public String imgUrl;
    public String videoUrl;
    public int mimeType;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
