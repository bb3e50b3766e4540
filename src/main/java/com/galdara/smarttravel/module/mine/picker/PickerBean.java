package com.galdara.smarttravel.module.mine.picker;

import java.io.Serializable;

public class PickerBean implements Serializable {

    public boolean select;
    public String name;
    public String id;
    public String sort;

    public PickerBean() {
    }

    public PickerBean(String id, String sort, String name, boolean select) {
        this.id = id;
        this.sort = sort;
        this.name = name;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }
}
