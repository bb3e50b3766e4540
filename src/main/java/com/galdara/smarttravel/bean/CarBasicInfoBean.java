package com.galdara.smarttravel.bean;

public class CarBasicInfoBean {

    public String dictValue;

    public String getDictValue() {
        return dictValue;
    }
}
