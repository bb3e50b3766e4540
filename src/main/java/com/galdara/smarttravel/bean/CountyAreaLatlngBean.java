/*
 * Wraps one nested list of string lists, with no check on either level's size or contents.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class CountyAreaLatlngBean {
    public List<List<String>> address;

    public List<List<String>> getAddress() {
        return address;
    }

    public void setAddress(List<List<String>> address) {
        this.address = address;
    }
}
