package com.galdara.smarttravel.bean;

public class PlateBean {

    public String plateName;

    public String getPlateName() {
        return plateName;
    }
}
