package com.galdara.smarttravel.bean;

public class GuidancePositionBean {

    public String gridName;
    public Integer id;
    public boolean select;

    public String getGridName() {
        return gridName;
    }

    public Integer getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
