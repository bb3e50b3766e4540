package com.galdara.smarttravel.bean;

public class LifeStewardServiceBean {

    public String classifyId;
    public String classifyName;

    public String getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
