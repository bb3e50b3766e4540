package com.galdara.smarttravel.bean;

public class MakeMoneyClassifyBean {

    public boolean selected;
    public String categoryName;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
