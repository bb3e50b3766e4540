/*
 * Holds one house entry with its audit reason, building, unit, room, yard and resident ids, a
 * state code, a voteAuthId and a check flag. It implements Serializable, so an instance can be
 * stored or passed as a serialized whole, including the check flag.
 */
package com.galdara.smarttravel.module.neighbour.model;

import java.io.Serializable;

/**
 * 我的房屋列表
 */
public class QuestionMineHouseBean implements Serializable{

    public String auditReason;
    public int buildingId;
    public String house;
    public int id;
    public int residentId;
    public int roomId;
    /**
     * An integer code returned and stored as is; no values are interpreted in this class.
     */
    public int state;
    public int unitId;
    /**
     * The only id held as a long; copying it into an int would truncate values above 2147483647.
     */
    public long voteAuthId;
    public int yardId;
    public String yardName;
    /**
     * Not tied to any other field here; it defaults to false and changes only through setCheck or
     * direct writes.
     */
    public boolean check;

    public String getAuditReason() {
        return auditReason;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public String getHouse() {
        return house;
    }

    public int getId() {
        return id;
    }

    public int getResidentId() {
        return residentId;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getState() {
        return state;
    }

    public int getUnitId() {
        return unitId;
    }

    public long getVoteAuthId() {
        return voteAuthId;
    }

    public int getYardId() {
        return yardId;
    }

    public String getYardName() {
        return yardName;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setVoteAuthId(long voteAuthId) {
        this.voteAuthId = voteAuthId;
    }

    public void setYardId(int yardId) {
        this.yardId = yardId;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }
}
