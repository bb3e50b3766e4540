package com.galdara.smarttravel.bean;

public class SnapshotTypeBean {

    public String code;
    public String name;

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
