package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class SecondHandCommentListBean implements Serializable {

    public String createTime;
    public String createName;
    public String content;
    public String createHeadImg;
    public String count;
    public int id;
    public int idleId;
    public String createBy;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateName() {
        return createName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateHeadImg() {
        return createHeadImg;
    }

    public String getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public int getIdleId() {
        return idleId;
    }

    public String getCreateBy() {
        return createBy;
    }
}
