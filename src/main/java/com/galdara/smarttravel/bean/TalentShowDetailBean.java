package com.galdara.smarttravel.bean;

public class TalentShowDetailBean {

    public int type;
    public String title;
    public String createTime;
    public Integer likeTotal;
    public String content;
    public String shortVideoUrl;
    public String commentFlag;
    public String url;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getLikeTotal() {
        return likeTotal;
    }

    public String getContent() {
        return content;
    }

    public String getShortVideoUrl() {
        return shortVideoUrl;
    }

    public String getCommentFlag() {
        return commentFlag;
    }

    public String getUrl() {
        return url;
    }
}
