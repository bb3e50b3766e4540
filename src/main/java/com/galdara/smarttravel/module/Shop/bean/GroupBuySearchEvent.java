package com.galdara.smarttravel.module.Shop.bean;

public class GroupBuySearchEvent {

    public String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
