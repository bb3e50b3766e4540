package com.galdara.smarttravel.bean;

public class MyHomeMenusBean {

    public String name;
    public int icon;

    public MyHomeMenusBean() {
    }

    public MyHomeMenusBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
