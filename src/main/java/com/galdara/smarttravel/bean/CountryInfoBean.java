/*
 * Holds one county record as flat public fields, with plain getters and setters that store values
 * unchecked and unconverted. It does not implement Serializable, so a serializable bean holding
 * one would fail to serialize with NotSerializableException.
 */
package com.galdara.smarttravel.bean;

public class CountryInfoBean {
    /**
     * The id fields, parentId included, are strings compared with equals, so "7" and "07" count as
     * different ids.
     */
    public String countyId;
    public String countyIp;
    public String countyMarkId;
    public String countyName;
    public String createTime;
    /**
     * isCityCounty and isDelect are boxed and may be null, so unboxing either in a condition
     * throws NullPointerException.
     */
    public Integer isCityCounty;
    public Integer isDelect;
    /**
     * lat and lng are text. Turning them into numbers needs parsing such as Double.parseDouble,
     * which throws NumberFormatException for non-numeric text and NullPointerException for null.
     */
    public String lat;
    public String lids;
    public String lng;
    public String parentId;
    public String pic;
    /**
     * Stored as a String, so numeric use needs Integer.parseInt, with the same failure cases.
     */
    public String port;
    public String remark;
    public String updateTime;

    public String getCountyId() {
        return countyId;
    }

    public String getCountyIp() {
        return countyIp;
    }

    public String getCountyMarkId() {
        return countyMarkId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getIsCityCounty() {
        return isCityCounty;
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

    public String getPic() {
        return pic;
    }

    public String getPort() {
        return port;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsCityCounty(Integer isCityCounty) {
        this.isCityCounty = isCityCounty;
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

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
