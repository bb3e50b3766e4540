/*
 * Pairs a numeric id, which is 0 until set, with a yard name string; the accessors only read or
 * write the public fields.
 */
package com.galdara.smarttravel.bean;

public class YardInfoBean {
    public int id;
    public String yardName;

    public int getId() {
        return id;
    }

    public String getYardName() {
        return yardName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
