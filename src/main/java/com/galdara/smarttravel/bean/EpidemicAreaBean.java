package com.galdara.smarttravel.bean;

public class EpidemicAreaBean {

    public String name;
    public String grade;
    public String location;

    public String getName() {
        return name;
    }

    public String getGrade() {
        return grade;
    }

    public String getLocation() {
        return location;
    }
}
