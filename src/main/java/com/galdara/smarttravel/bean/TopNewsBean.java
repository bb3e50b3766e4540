package com.galdara.smarttravel.bean;

public class TopNewsBean {

    public String noticeTitle;
    public String updateTime;
    public String createBy;
    public String noticeContent;
    public int noticeId;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public int getNoticeId() {
        return noticeId;
    }
}
