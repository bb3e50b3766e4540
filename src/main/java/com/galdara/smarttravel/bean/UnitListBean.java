package com.galdara.smarttravel.bean;

public class UnitListBean {

    public String unitName;
    public boolean selected;
    public int id;

    public String getUnitName() {
        return unitName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }
}
