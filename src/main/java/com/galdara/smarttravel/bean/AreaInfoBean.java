/*
 * Holds one area record as a plain data object: public fields with a getter and setter each,
 * storing and returning values unchanged. Coordinates, port and identifiers are all kept as
 * strings, so any numeric use needs parsing by the caller.
 */
package com.galdara.smarttravel.bean;

public class AreaInfoBean {

    /**
     * customizationFlag is a primitive int, so it defaults to 0 and can never be null, while
     * isDelect is a boxed Integer that starts as null; code reading isDelect into an int must
     * check for null first.
     */
    public int customizationFlag;
    public Integer isDelect;
    public String countyId;
    public String countyIp;
    public String countyMarkId;
    public String countyMarkName;
    public String countyName;
    public String createTime;
    /**
     * lat and lng are strings; a caller doing Double.parseDouble(lat) gets NullPointerException
     * while it is unset and NumberFormatException for non-numeric text such as "abc".
     */
    public String lat;
    public String lids;
    public String lng;
    public String parentId;
    /**
     * port is a string too, so a value like "8080" must go through Integer.parseInt before use as
     * a number.
     */
    public String port;
    public String registerCityId;
    public String remark;
    public String statusForRappuser;
    public String updateTime;
    public String ssx;

    public String getCountyId() {
        return countyId;
    }

    public String getCountyIp() {
        return countyIp;
    }

    public String getCountyMarkId() {
        return countyMarkId;
    }

    public String getCountyMarkName() {
        return countyMarkName;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCustomizationFlag() {
        return customizationFlag;
    }

    public Integer getIsDelect() {
        return isDelect;
    }

    public String getLat() {
        return lat;
    }

    public String getLids() {
        return lids;
    }

    public String getLng() {
        return lng;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPort() {
        return port;
    }

    public String getRegisterCityId() {
        return registerCityId;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatusForRappuser() {
        return statusForRappuser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * The accessors for ssx are named getssx and setssx, lowercase after get and set, unlike the
     * camel-case names of the others; calls and any lookup by method name must use that exact
     * spelling.
     */
    public String getssx() {
        return ssx;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCountyIp(String countyIp) {
        this.countyIp = countyIp;
    }

    public void setCountyMarkId(String countyMarkId) {
        this.countyMarkId = countyMarkId;
    }

    public void setCountyMarkName(String countyMarkName) {
        this.countyMarkName = countyMarkName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomizationFlag(int customizationFlag) {
        this.customizationFlag = customizationFlag;
    }

    public void setIsDelect(Integer isDelect) {
        this.isDelect = isDelect;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setRegisterCityId(String registerCityId) {
        this.registerCityId = registerCityId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatusForRappuser(String statusForRappuser) {
        this.statusForRappuser = statusForRappuser;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setssx(String ssx) {
        this.ssx = ssx;
    }
}
