/*
 * Holds one flat record: string and Integer identifiers, creator and createTime text,
 * enterpriseName, legalPerson, phone, unitAddress, image and other strings, an isDelete Integer
 * and a lat/lng pair of doubles. Every field is public and also has a plain getter and setter, so
 * callers can use either route, and both reach the same field with no check, copy or conversion.
 * No field is derived from another, and nothing here keeps them consistent with each other.
 */
package com.galdara.smarttravel.bean;

public class EpidemicCheckPointsBean {
    public String businessDescription;
    /**
     * The Integer fields such as centerId stay null until set, and unboxing a null one into an int
     * throws NullPointerException.
     */
    public Integer centerId;
    public Integer createId;
    public String createTime;
    public String creater;
    public String enterpriseName;
    public String gridId;
    /**
     * id is a String while centerId, createId and keyId are Integer, so these identifiers cannot
     * be compared or swapped without a conversion.
     */
    public String id;
    public String image;
    public Integer isDelete;
    public Integer keyId;
    /**
     * lat and lng are primitive double, so an unset coordinate reads 0.0 and cannot be told apart
     * from a real zero.
     */
    public double lat;
    public String legalPerson;
    public String lids;
    public double lng;
    public String phone;
    public String unifiedSocial;
    public String unitAddress;
    public String vrUrl;

    public String getBusinessDescription() {
        return businessDescription;
    }

    public Integer getCenterId() {
        return centerId;
    }

    public Integer getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getGridId() {
        return gridId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the boxed value, so a check such as getIsDelete() == 1 unboxes it and throws when
     * the field was never set.
     */
    public Integer getIsDelete() {
        return isDelete;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public double getLat() {
        return lat;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLids() {
        return lids;
    }

    public double getLng() {
        return lng;
    }

    public String getPhone() {
        return phone;
    }

    public String getUnifiedSocial() {
        return unifiedSocial;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setBusinessDescription(String businessDescription) {
        this.businessDescription = businessDescription;
    }

    public void setCenterId(Integer centerId) {
        this.centerId = centerId;
    }

    public void setCreateId(Integer createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }

    /**
     * Stores the value as given with no range check, so any double, NaN included, is kept.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUnifiedSocial(String unifiedSocial) {
        this.unifiedSocial = unifiedSocial;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }
}
