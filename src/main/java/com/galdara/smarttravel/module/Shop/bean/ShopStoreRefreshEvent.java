/*
 * Signals a shop list refresh. refresh starts false on a new instance, so a sender must set it to
 * true to ask for one, while activityName and shopTypeName stay null unless set.
 */
package com.galdara.smarttravel.module.Shop.bean;

public class ShopStoreRefreshEvent {

    /**
     * 是否刷新
     */
    public boolean refresh;
    public String activityName;
    public String shopTypeName;

    public String getActivityName() {
        return activityName;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }
}
