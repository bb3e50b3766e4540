package com.galdara.smarttravel.bean;

public class OrderNumBean {

    public int dsh;
    public int dfh;
    public int dfk;
    public int ywc;

    public int getDsh() {
        return dsh;
    }

    public int getDfh() {
        return dfh;
    }

    public int getDfk() {
        return dfk;
    }

    public int getYwc() {
        return ywc;
    }
}
