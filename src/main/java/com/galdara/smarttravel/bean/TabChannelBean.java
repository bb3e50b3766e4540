package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TabChannelBean implements MultiItemEntity {

    public String id;
    public String name;
    public boolean checked;
    public int itemType;

    public TabChannelBean() {
    }

    public TabChannelBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public TabChannelBean(String name, String id, boolean checked) {
        this.name = name;
        this.id = id;
        this.checked = checked;
    }

    public TabChannelBean(int itemType, String name, String id) {
        this.itemType = itemType;
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
