/*
 * Carries a single search key string, readable through the public field or its getter.
 */
package com.galdara.smarttravel.module.icity.model;

public class CityShopSearchKeyEvent {

    public String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
