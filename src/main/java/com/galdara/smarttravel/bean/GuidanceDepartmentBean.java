package com.galdara.smarttravel.bean;

public class GuidanceDepartmentBean {

    public boolean select;
    public Integer id;
    public String type;
    public String name;

    public GuidanceDepartmentBean() {
    }

    public GuidanceDepartmentBean(Integer id, String name, String type, boolean select) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
