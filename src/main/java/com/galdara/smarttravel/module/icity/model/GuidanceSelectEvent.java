/*
 * Carries a parameter id and name, a type string and an isOK flag, built through four constructors
 * that set different subsets. No constructor sets type, so it stays null unless setType is called.
 */
package com.galdara.smarttravel.module.icity.model;

public class GuidanceSelectEvent {
    public int paramsId;
    public String paramsName;
    public String type;
    public boolean isOK;

    /**
     * Leaves paramsId at 0, paramsName and type null, and isOK false.
     */
    public GuidanceSelectEvent() {
    }

    public int getParamsId() {
        return paramsId;
    }

    public String getParamsName() {
        return paramsName;
    }

    public String getType() {
        return type;
    }

    public boolean isOK() {
        return isOK;
    }

    public void setOK(boolean OK) {
        isOK = OK;
    }

    public void setParamsId(int paramsId) {
        this.paramsId = paramsId;
    }

    public void setParamsName(String paramsName) {
        this.paramsName = paramsName;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets only isOK; paramsId reads 0 and paramsName null.
     */
    public GuidanceSelectEvent(boolean isOK) {
        this.isOK = isOK;
    }

    public GuidanceSelectEvent(int paramsId, String paramsName) {
        this.paramsId = paramsId;
        this.paramsName = paramsName;
    }

    public GuidanceSelectEvent(int paramsId, String paramsName, boolean isOK) {
        this.paramsId = paramsId;
        this.paramsName = paramsName;
        this.isOK = isOK;
    }
}
