package com.galdara.smarttravel.module.neighbour.model;

public class LifeDemandDetailBean {

    public String title;
    public int classifyOne;
    public String classifyHierarchy;
    public String phone;
    public String photo;
    public String details;
    public String price;
    public int classifyId;
    public String name;

    public String getTitle() {
        return title;
    }

    public int getClassifyOne() {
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

    public int getClassifyId() {
        return classifyId;
    }

    public String getName() {
        return name;
    }
}
