package com.galdara.smarttravel.bean;

public class EpidemicContactsBean {

    public String title;
    public String content;
    public String centerName;
    public String created;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getCreated() {
        return created;
    }
}
