package com.galdara.smarttravel.bean;

public class SupermarketBean {

    public String classifyId;
    public String classifyName;

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
