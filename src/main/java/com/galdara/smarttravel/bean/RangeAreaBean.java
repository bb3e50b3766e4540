/*
 * Holds a name and a lids string, and toString returns only the name, so any text rendering of the
 * object shows just that name.
 */
package com.galdara.smarttravel.bean;

public class RangeAreaBean {

    public String lids;
    public String name;

    public String getLids() {
        return lids;
    }

    public String getName() {
        return name;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
