package com.galdara.smarttravel.module.mine.model;

public class FriendCircleTypeBean {

    public int selected;
    public String dictLabel;
    public String dictValue;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }
}
