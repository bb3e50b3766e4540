/*
 * Carries a scene type choice as a plain event object: a primary scene type id, a second-level id
 * and a flag for a click on the top item. Each constructor fills these fields from left to right.
 * Any field it does not take keeps its Java default of 0 or false.
 */
package com.galdara.smarttravel.module.neighbour.model;

public class ShopSceneTypeEvent {
    public int sceneTypeId;
    public int sceneSecondTypeId;
    public boolean clickTopItem;

    /**
     * Leaves both ids at 0 and the flag false until the setters are called.
     */
    public ShopSceneTypeEvent() {
    }

    public int getSceneSecondTypeId() {
        return sceneSecondTypeId;
    }

    public int getSceneTypeId() {
        return sceneTypeId;
    }

    public boolean isClickTopItem() {
        return clickTopItem;
    }

    public void setClickTopItem(boolean clickTopItem) {
        this.clickTopItem = clickTopItem;
    }

    public void setSceneSecondTypeId(int sceneSecondTypeId) {
        this.sceneSecondTypeId = sceneSecondTypeId;
    }

    public void setSceneTypeId(int sceneTypeId) {
        this.sceneTypeId = sceneTypeId;
    }

    public ShopSceneTypeEvent(int sceneTypeId) {
        this.sceneTypeId = sceneTypeId;
    }

    public ShopSceneTypeEvent(int sceneTypeId, int sceneSecondTypeId) {
        this.sceneTypeId = sceneTypeId;
        this.sceneSecondTypeId = sceneSecondTypeId;
    }

    public ShopSceneTypeEvent(int sceneTypeId, int sceneSecondTypeId, boolean clickTopItem) {
        this.sceneTypeId = sceneTypeId;
        this.sceneSecondTypeId = sceneSecondTypeId;
        this.clickTopItem = clickTopItem;
    }
}
