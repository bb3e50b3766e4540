package com.galdara.smarttravel.bean;

public class MenuBean {

    public String name;
    public String menuPicture;
    public String id;

    public MenuBean() {
    }

    public MenuBean(String name, String menuPicture, String id) {
        this.name = name;
        this.menuPicture = menuPicture;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getMenuPicture() {
        return menuPicture;
    }

    public String getId() {
        return id;
    }
}
