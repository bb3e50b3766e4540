package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CenterAffairDetailBean implements MultiItemEntity {

    public String createTime;
    public String title;
    public String picture;
    public boolean showStatus;
    public String content;
    public Integer dataType;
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

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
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

    @Override
    public int getItemType() {
        // 0 is the question, -1 the empty-reply placeholder; follow-ups (1) and replies (2) share one row type
        return dataType > 0 ? 1 : dataType;
    }
}
