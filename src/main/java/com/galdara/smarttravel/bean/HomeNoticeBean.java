package com.galdara.smarttravel.bean;

public class HomeNoticeBean {

    public String content;
    public String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
