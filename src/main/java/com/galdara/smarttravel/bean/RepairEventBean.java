/*
 * Holds one event record as flat data: creator, location, type codes, status strings, free text
 * and attached pictures. The class has no behaviour of its own; getters return fields and setters
 * assign them without checks. Numeric ids are primitive ints, while most other values, including
 * coordinates and times, are Strings that need parsing before use.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class RepairEventBean {

    public String allowCenter;
    public String categoryCode;
    /**
     * centerId, creatorId and id are ints, so an absent value reads 0 and cannot be told apart
     * from a real id of 0.
     */
    public int centerId;
    /**
     * createTime and occurTime are raw strings with no parsing here, so ordering events by time
     * needs the caller to parse them in a known format.
     */
    public String createTime;
    public int creatorId;
    public String creatorName;
    public String creatorSource;
    public String detail;
    public String evaluation;
    public String eventType;
    public String gridId;
    /**
     * handleStatus, repairStatus and repariResult are independent strings. No method keeps them
     * consistent, so updating one leaves the others unchanged.
     */
    public String handleStatus;
    public int id;
    /**
     * lat and lng are strings, so getting numbers needs something like Double.parseDouble, which
     * throws a NullPointerException on null and a NumberFormatException on non-numeric text.
     */
    public String lat;
    public String level;
    public String lids;
    public String lng;
    public String occurTime;
    public String phone;
    /**
     * picture is a single String while images is a List. No accessor derives one from the other,
     * so code must read whichever one was filled.
     */
    public String picture;
    public String repairStatus;
    public String repariResult;
    public String satisfaction;
    public String source;
    public String title;
    public String typeCode;
    public String witness;
    public List<String> images;

    public String getAllowCenter() {
        return allowCenter;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCenterId() {
        return centerId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorSource() {
        return creatorSource;
    }

    public String getDetail() {
        return detail;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getEventType() {
        return eventType;
    }

    public String getGridId() {
        return gridId;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public int getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getLat() {
        return lat;
    }

    public String getLevel() {
        return level;
    }

    public String getLids() {
        return lids;
    }

    public String getLng() {
        return lng;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getPicture() {
        return picture;
    }

    public String getRepairStatus() {
        return repairStatus;
    }

    public String getRepariResult() {
        return repariResult;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getWitness() {
        return witness;
    }

    public void setAllowCenter(String allowCenter) {
        this.allowCenter = allowCenter;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCenterId(int centerId) {
        this.centerId = centerId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorSource(String creatorSource) {
        this.creatorSource = creatorSource;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list show through getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRepairStatus(String repairStatus) {
        this.repairStatus = repairStatus;
    }

    public void setRepariResult(String repariResult) {
        this.repariResult = repariResult;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setWitness(String witness) {
        this.witness = witness;
    }
}
