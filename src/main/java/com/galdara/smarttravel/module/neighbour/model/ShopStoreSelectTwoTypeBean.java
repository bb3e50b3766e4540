/*
 * Pairs a type string with a value string and keeps an int selected marker. The two-argument
 * constructor leaves selected at 0. The class is Serializable, so an instance can be passed in an
 * Intent or Bundle extra.
 */
package com.galdara.smarttravel.module.neighbour.model;

import java.io.Serializable;

public class ShopStoreSelectTwoTypeBean implements Serializable {
    public String type;
    public String value;
    public int selected;

    public ShopStoreSelectTwoTypeBean() {
    }

    public int getSelected() {
        return selected;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ShopStoreSelectTwoTypeBean(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
