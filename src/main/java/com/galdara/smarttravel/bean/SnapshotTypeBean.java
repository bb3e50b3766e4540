package com.galdara.smarttravel.bean;

public class SnapshotTypeBean {

    public String code;

    public String getCode() {
        return code;
    }
}
