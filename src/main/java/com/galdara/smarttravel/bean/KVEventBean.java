package com.galdara.smarttravel.bean;

public class KVEventBean {

    public int key;
    public String value;

    public KVEventBean() {
    }

    public KVEventBean(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
