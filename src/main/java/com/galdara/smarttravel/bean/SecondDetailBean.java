package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SecondDetailBean implements MultiItemEntity {

    public String content;
    public int itemType;

    public SecondDetailBean() {
    }

    public SecondDetailBean(int itemType, String content) {
        this.itemType = itemType;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getItemType() {
        return itemType;
    }
}
