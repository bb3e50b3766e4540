/*
 * Carries the full form of a single notice: the same id, title, subtitle and creation time as a
 * list record, plus centerName and noticeContent. All fields are public with matching getters and
 * setters, and no value is checked on write.
 */
package com.galdara.smarttravel.bean;

public class EpidemicNoticeDetailBean {
    public String centerName;
    public String createTime;
    public String noticeContent;
    /**
     * noticeId is an Integer, so it reads null until set, and unboxing it before then throws.
     */
    public Integer noticeId;
    public String noticeSubtitle;
    public String noticeTitle;

    public String getCenterName() {
        return centerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public Integer getNoticeId() {
        return noticeId;
    }

    public String getNoticeSubtitle() {
        return noticeSubtitle;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeId(Integer noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticeSubtitle(String noticeSubtitle) {
        this.noticeSubtitle = noticeSubtitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }
}
