package com.galdara.smarttravel.bean;

public class CarBasicInfoBean {

    public String dictValue;
    public String dictLabel;

    public String getDictValue() {
        return dictValue;
    }

    @Override
    public String toString() {
        return dictLabel;
    }
}
