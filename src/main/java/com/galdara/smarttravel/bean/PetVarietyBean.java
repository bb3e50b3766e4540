package com.galdara.smarttravel.bean;

public class PetVarietyBean {

    public Integer id;
    /** The variety's name, the text the variety dialogs list (the pets' own beans call it varietyName). */
    public String name;

    public Integer getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
