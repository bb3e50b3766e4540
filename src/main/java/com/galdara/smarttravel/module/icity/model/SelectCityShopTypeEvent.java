/*
 * Carries addressId, categoryId, tabId and searchKey as strings plus an int sortId, with plain
 * accessors and only the default constructor. Strings start null and sortId starts 0, so any field
 * not set reads as its default.
 */
package com.galdara.smarttravel.module.icity.model;

public class SelectCityShopTypeEvent {

    public String addressId;
    public String categoryId;
    public String tabId;
    public String searchKey;
    public int sortId;

    public String getAddressId() {
        return addressId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public int getSortId() {
        return sortId;
    }

    public String getTabId() {
        return tabId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }
}
