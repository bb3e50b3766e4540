/*
 * Pairs a name with an int icon and an optional id. The two-argument constructor leaves id null,
 * and the three-argument one sets it.
 */
package com.galdara.smarttravel.module.icity.model;

import java.io.Serializable;

public class CityTopMenuBean implements Serializable {
    public int icon;
    public String name;
    /**
     *  提醒数
     */
    public String id;



    public CityTopMenuBean(String name, int icon, String alertNum) {
        this.name = name;
        this.icon = icon;
        this.id = alertNum;
    }
    public CityTopMenuBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    /**
     * Reads and writes the id field, so the alert number and id are one value.
     */
    public String getAlertNum() {
        return id;
    }

    public void setAlertNum(String alertNum) {
        this.id = alertNum;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
