/*
 * Bundles nine strings naming a yard, building, unit, floor room, floor and room into a
 * Serializable object that is filled in one step through its constructor and can then be read or
 * changed through getters, setters or the public fields.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class AuthParamsBean implements Serializable {
    public String buidingName;
    public String buildingId;
    public String floorNum;
    public String roomNum;
    public String unitId;
    public String unitName;
    public String yardId;
    public String yardName;
    public String floorroomId;

    /**
     * This is the only constructor, so there is no no-arg one; its parameters run yard, building,
     * unit, floor room, floor, room rather than field order, and since all nine are Strings,
     * swapping two arguments compiles and silently stores values in the wrong fields.
     */
    public AuthParamsBean(String yardId, String yardName, String buildingId, String buidingName,
                          String unitId, String unitName, String floorroomId, String floorNum,
                          String roomNum) {
        this.buidingName = buidingName;
        this.buildingId = buildingId;
        this.floorNum = floorNum;
        this.roomNum = roomNum;
        this.unitId = unitId;
        this.unitName = unitName;
        this.yardId = yardId;
        this.yardName = yardName;
        this.floorroomId = floorroomId;
    }

    /**
     * The getter and setter for buidingName keep the field's spelling, so callers must use
     * getBuidingName and setBuidingName.
     */
    public String getBuidingName() {
        return buidingName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public String getFloorroomId() {
        return floorroomId;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getYardId() {
        return yardId;
    }

    public String getYardName() {
        return yardName;
    }

    public void setBuidingName(String buidingName) {
        this.buidingName = buidingName;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public void setFloorroomId(String floorroomId) {
        this.floorroomId = floorroomId;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
