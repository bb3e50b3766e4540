/*
 * Pairs a display name with an int icon value and an alert count for one order category. There is
 * no no-argument constructor, so each instance is made through one of the two constructors, and
 * both of them set name and icon.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class MineOrderTypeBean implements Serializable {

    /**
     * name : 待付款
     * icon : 1
     */

    public String name;
    /**
     * icon is a plain int; nothing here checks its range or what it refers to.
     */
    public int icon;
    public int alertNum;  //提醒数量

    public int getAlertNum() {
        return alertNum;
    }

    public void setAlertNum(int alertNum) {
        this.alertNum = alertNum;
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


    /**
     * Leaves alertNum at its default of 0, so new MineOrderTypeBean("x", 1) has alertNum 0 until
     * setAlertNum is called.
     */
    public MineOrderTypeBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public MineOrderTypeBean(String name, int icon, int alertNum) {
        this.name = name;
        this.icon = icon;
        this.alertNum = alertNum;
    }
}
