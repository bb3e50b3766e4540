package com.galdara.smarttravel.bean;

public class MyHomeNoticeBean {

    public String id;
    public String remindTime;
    public String startTime;
    public String endTime;
    public String content;

    public String getId() {
        return id;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }
}
