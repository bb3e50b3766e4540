package com.galdara.smarttravel.bean;

public class PageInfo {

    public String id;
    public String classname;
    public String name;

    public PageInfo() {
    }

    public PageInfo(String id, String name, String classname) {
        this.id = id;
        this.name = name;
        this.classname = classname;
    }

    public String getId() {
        return id;
    }

    public String getClassname() {
        return classname;
    }
}
