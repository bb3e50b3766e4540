package com.galdara.smarttravel.module.neighbour.model;

public class LifeDemandDetailBean {

    public String title;
    public String classifyOne;
    public String classifyHierarchy;
    public String phone;
    public String photo;
    public String details;
    public String price;
    public String classifyId;
    public String name;

    public String getTitle() {
        return title;
    }

    public String getClassifyOne() {
        return classifyOne;
    }

    public String getClassifyHierarchy() {
        return classifyHierarchy;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDetails() {
        return details;
    }

    public String getPrice() {
        return price;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public String getName() {
        return name;
    }
}
