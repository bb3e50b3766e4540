package com.galdara.smarttravel.bean;

public class StudyPlateBean {

    public String title;
    public String id;
    public String icon;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }
}
