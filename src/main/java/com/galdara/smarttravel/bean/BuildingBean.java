/*
 * Holds one building's ids, names and lids string, plus a selection flag, with plain getters and
 * setters. It is Serializable, so instances can go through Java object serialization.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

//楼栋
public class BuildingBean implements Serializable {
    /**
     * id and yardId are ints, so unset values read 0, while the String fields read null.
     */
    public int id;

    public int yardId;

    //楼栋名称
    public String buildingName;

    public String buildingNum;

    //楼栋全称
    public String buildingFullName;

    //lid集合
    public String lids;

    /**
     * Starts false; the accessors drop the is prefix, so isSelect() reads it and
     * setSelect(boolean) writes it.
     */
    public boolean isSelect;

    public String getBuildingFullName() {
        return buildingFullName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public int getId() {
        return id;
    }

    public String getLids() {
        return lids;
    }

    public int getYardId() {
        return yardId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBuildingFullName(String buildingFullName) {
        this.buildingFullName = buildingFullName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setYardId(int yardId) {
        this.yardId = yardId;
    }
}
