/*
 * Plain holder of three strings, id, lids and name, stored and returned as set with no checks. It
 * does not implement Serializable.
 */
package com.galdara.smarttravel.bean;

public class CountryAndStreetBean {

    public String id;
    public String lids;
    public String name;

    public String getId() {
        return id;
    }

    public String getLids() {
        return lids;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setName(String name) {
        this.name = name;
    }
}
