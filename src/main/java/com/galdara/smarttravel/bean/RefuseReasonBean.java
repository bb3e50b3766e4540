/*
 * Carries one audit record as plain data: who audited it and when, the result and refuse reason,
 * and the resident, room and yard identifiers involved. Every accessor is a bare get or set with
 * no validation or conversion, and the fields are also public.
 */
package com.galdara.smarttravel.bean;

public class RefuseReasonBean {

    /**
     * Times and results are kept as raw strings. Nothing here parses or checks their format, so a
     * caller that sorts by auditTime must parse it itself.
     */
    public String auditResult;
    public String auditSource;
    public String auditTime;
    public String auditUser;
    /**
     * The identifiers are Integer, so an absent one is null rather than 0, and unboxing it into an
     * int without a check throws a NullPointerException.
     */
    public Integer id;
    public String refuseReason;
    /**
     * ReportPersonBean has a field with the same name and type.
     */
    public String relationHousehole;
    public Integer residentId;
    public Integer roomId;
    public String roomName;
    public Integer yardId;

    public String getAuditResult() {
        return auditResult;
    }

    public String getAuditSource() {
        return auditSource;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditUser() {
        return auditUser;
    }

    public Integer getId() {
        return id;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getRelationHousehole() {
        return relationHousehole;
    }

    public Integer getResidentId() {
        return residentId;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public Integer getYardId() {
        return yardId;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditSource(String auditSource) {
        this.auditSource = auditSource;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setRelationHousehole(String relationHousehole) {
        this.relationHousehole = relationHousehole;
    }

    public void setResidentId(Integer residentId) {
        this.residentId = residentId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setYardId(Integer yardId) {
        this.yardId = yardId;
    }
}
