package com.galdara.smarttravel.bean;

public class PetVarietyBean {

    public Integer id;

    public Integer getId() {
        return id;
    }
}
