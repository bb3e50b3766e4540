/*
 * Carries the state of a shop list switch (a list type code, the selected tab index, a tag string
 * and the tab name), set and read through plain accessors with no checks.
 */
package com.galdara.smarttravel.module.Shop.bean;

public class ShopStoreListTypeEvent {

    /**
     * Both int fields default to 0 when an event is built without setters.
     */
    public int shopListType;
    public int currentTab;

    public String tag;
    //当前tab名字
    public String activityClassName;

    public String getActivityClassName() {
        return activityClassName;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getShopListType() {
        return shopListType;
    }

    public String getTag() {
        return tag;
    }

    public void setActivityClassName(String activityClassName) {
        this.activityClassName = activityClassName;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public void setShopListType(int shopListType) {
        this.shopListType = shopListType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
