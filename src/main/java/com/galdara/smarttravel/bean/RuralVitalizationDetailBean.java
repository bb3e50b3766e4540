package com.galdara.smarttravel.bean;

public class RuralVitalizationDetailBean {

    public String title;
    public String createTime;
    public Integer praiseCount;
    public String screenshot;
    public String content;
    public String shortVideo;
    public String commentSwitch;
    public String isComment;
    public String commentCount;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getPraiseCount() {
        return praiseCount;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getContent() {
        return content;
    }

    public String getShortVideo() {
        return shortVideo;
    }

    public String getCommentSwitch() {
        return commentSwitch;
    }

    public String getIsComment() {
        return isComment;
    }

    public String getCommentCount() {
        return commentCount;
    }
}
