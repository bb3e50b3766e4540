/*
 * Holds one officer record for a community: number, names, station name and address, phone and
 * photo, plus audit fields for creation, update and revision. Every field is public with a
 * matching getter and setter, and nothing is derived or validated.
 */
package com.galdara.smarttravel.bean;

public class CommunityPoliceBean {

    /**
     * The primitive ints and the boolean start at 0 and false on a new instance, so an unset id,
     * creator, updater or revision reads as 0.
     */
    public int communityPoliceId;
    /**
     * The officer number is a String, so leading zeros or non-digit characters are kept exactly as
     * given.
     */
    public String numberOfPoliceOfficer;
    public String nameOfPoliceOfficer;
    public String jurisdictionPoliceStationName;
    public String lids;
    /**
     * The getter for this boolean is named isEnable, following the JavaBeans naming rule for
     * boolean properties. Tools that map properties by bean names look for that form.
     */
    public boolean enable;
    public int createBy;
    /**
     * createTime and updateTime are plain strings with no parsing here, so their format is
     * whatever the writer supplies.
     */
    public String createTime;
    public int updateBy;
    public String updateTime;
    /**
     * Only stored and returned; nothing in this class increments revision when other fields
     * change.
     */
    public int revision;
    /**
     * fullName is a separate field from nameOfPoliceOfficer; setting one leaves the other
     * unchanged.
     */
    public String fullName;
    public String phone;
    public String imageOfPoliceOfficer;
    public String policeStationAddress;

    public int getCommunityPoliceId() {
        return communityPoliceId;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImageOfPoliceOfficer() {
        return imageOfPoliceOfficer;
    }

    public String getJurisdictionPoliceStationName() {
        return jurisdictionPoliceStationName;
    }

    public String getLids() {
        return lids;
    }

    public String getNameOfPoliceOfficer() {
        return nameOfPoliceOfficer;
    }

    public String getNumberOfPoliceOfficer() {
        return numberOfPoliceOfficer;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoliceStationAddress() {
        return policeStationAddress;
    }

    public int getRevision() {
        return revision;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setCommunityPoliceId(int communityPoliceId) {
        this.communityPoliceId = communityPoliceId;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImageOfPoliceOfficer(String imageOfPoliceOfficer) {
        this.imageOfPoliceOfficer = imageOfPoliceOfficer;
    }

    public void setJurisdictionPoliceStationName(String jurisdictionPoliceStationName) {
        this.jurisdictionPoliceStationName = jurisdictionPoliceStationName;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setNameOfPoliceOfficer(String nameOfPoliceOfficer) {
        this.nameOfPoliceOfficer = nameOfPoliceOfficer;
    }

    public void setNumberOfPoliceOfficer(String numberOfPoliceOfficer) {
        this.numberOfPoliceOfficer = numberOfPoliceOfficer;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoliceStationAddress(String policeStationAddress) {
        this.policeStationAddress = policeStationAddress;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
