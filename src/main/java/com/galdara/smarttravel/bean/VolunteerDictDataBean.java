package com.galdara.smarttravel.bean;

public class VolunteerDictDataBean {

    public String dictLabel;
    public String dictValue;
    public boolean selected;
    public String dictCode;
    public String cssClass;

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDictCode() {
        return dictCode;
    }

    public String getCssClass() {
        return cssClass;
    }

    @Override
    public String toString() {
        return dictLabel;
    }
}
