package com.galdara.smarttravel.bean;

public class ShopActiveDetailBean {

    public String title;
    public String content;
    public String endTime;
    public String startTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }
}
