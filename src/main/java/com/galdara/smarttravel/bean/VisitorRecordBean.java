package com.galdara.smarttravel.bean;

public class VisitorRecordBean {

    public int id;
    public String name;
    public String visitTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVisitTime() {
        return visitTime;
    }
}
