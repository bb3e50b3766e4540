package com.galdara.smarttravel.bean;

public class MenuICityBean {

    public String iconName;
    public int icon;

    public MenuICityBean() {
    }

    public MenuICityBean(int icon, String iconName) {
        this.icon = icon;
        this.iconName = iconName;
    }

    public String getIconName() {
        return iconName;
    }

    public int getIcon() {
        return icon;
    }
}
