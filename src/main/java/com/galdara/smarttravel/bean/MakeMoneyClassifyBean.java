package com.galdara.smarttravel.bean;

import java.util.List;

public class MakeMoneyClassifyBean {

    public boolean selected;
    public String categoryName;
    public int id;
    public List<MakeMoneyClassifyBean> childs;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public List<MakeMoneyClassifyBean> getChilds() {
        return childs;
    }
}
