package com.galdara.smarttravel.bean;

public class CenterAffairDetailBean {

    public String createTime;
    public String title;
    public String picture;
    public boolean showStatus;
    public String content;
    public int dataType;
    public String replyName;
    public Integer status;
    public Integer questioningStatus;
    public int isDelete;

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public String getContent() {
        return content;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getReplyName() {
        return replyName;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getQuestioningStatus() {
        return questioningStatus;
    }

    public int getIsDelete() {
        return isDelete;
    }
}
