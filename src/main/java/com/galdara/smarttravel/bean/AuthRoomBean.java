/*
 * Holds one label-and-value string pair in a Serializable object, exposed through public fields
 * and underscore-named getters and setters that store and return values unchanged.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class AuthRoomBean implements Serializable {
    public String dict_label;

    public String dict_value;

    public String getDict_label() {
        return dict_label;
    }

    public String getDict_value() {
        return dict_value;
    }

    public void setDict_label(String dict_label) {
        this.dict_label = dict_label;
    }

    public void setDict_value(String dict_value) {
        this.dict_value = dict_value;
    }
}
