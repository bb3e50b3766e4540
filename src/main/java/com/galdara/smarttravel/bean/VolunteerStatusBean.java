package com.galdara.smarttravel.bean;

public class VolunteerStatusBean {

    public String dictLabel;
    public String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }
}
