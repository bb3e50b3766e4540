package com.galdara.smarttravel.module.Shop.bean;

/**
 * Carries one search key string through plain accessors; it stays null until set.
 */
public class RuralGoodsSearchEvent {

    public String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
