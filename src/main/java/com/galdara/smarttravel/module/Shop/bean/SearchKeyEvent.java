package com.galdara.smarttravel.module.Shop.bean;

/**
 * Carries a search key together with an activity name. Both are plain strings with direct
 * accessors and no checks, so either may be null when unset.
 */
public class SearchKeyEvent {

    public String searchKey;

    public String activityName;

    public String getSearchKey() {
        return searchKey;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
