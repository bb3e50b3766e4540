package com.galdara.smarttravel.module.icity.model;

public class CityServiceSortTypeBean {

    public boolean select;
    public int id;
    public String title;
    public String name;

    public CityServiceSortTypeBean() {
    }

    public CityServiceSortTypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }
}
