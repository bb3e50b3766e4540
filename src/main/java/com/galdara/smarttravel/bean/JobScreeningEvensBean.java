package com.galdara.smarttravel.bean;

public class JobScreeningEvensBean {

    public String name;
    public int id;

    public JobScreeningEvensBean() {
    }

    public JobScreeningEvensBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
