package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class EventType implements Serializable {

    public boolean select;
    public String name;
    public String code;
    public int id;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }
}
