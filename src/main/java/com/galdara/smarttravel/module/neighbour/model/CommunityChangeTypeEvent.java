/*
 * Carries one flag, allData, which stays false when the no-argument constructor is used and is
 * otherwise set by the other constructor or the setter.
 */
package com.galdara.smarttravel.module.neighbour.model;

/**
 * 更换类型
 */
public class CommunityChangeTypeEvent {
    public boolean allData = false;

    public CommunityChangeTypeEvent(boolean allData) {
        this.allData = allData;
    }

    public CommunityChangeTypeEvent() {
    }

    public boolean isAllData() {
        return allData;
    }

    public void setAllData(boolean allData) {
        this.allData = allData;
    }
}
