package com.galdara.smarttravel.bean;

public class VolunteerMenuBean {

    public String name;
    public String menuPicture;

    public String getName() {
        return name;
    }

    public String getMenuPicture() {
        return menuPicture;
    }
}
