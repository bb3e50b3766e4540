package com.galdara.smarttravel.bean;

public class EventLevelBean {

    public String dictValue;
    public String dictLabel;
    public boolean select;

    public String getDictValue() {
        return dictValue;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
