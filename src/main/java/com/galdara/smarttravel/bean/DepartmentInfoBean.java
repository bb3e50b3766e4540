/*
 * Holds center and dictionary fields with public access plus getters and setters; getCenterId is
 * the only accessor with logic of its own.
 */
package com.galdara.smarttravel.bean;

public class DepartmentInfoBean {
    public Integer centerId;
    public String centerType;
    public String centerTypeName;
    public String dictValue;
    public String lids;

    public Integer getCenterId() {
        // Maps a null centerId to 0, so a record whose centerId was never set or was set to null
        // reads as 0 through this getter, while direct access to the public field still sees null.
        return centerId==null?0:centerId;
    }

    public String getCenterType() {
        return centerType;
    }

    public String getCenterTypeName() {
        return centerTypeName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getLids() {
        return lids;
    }

    public void setCenterId(Integer centerId) {
        this.centerId = centerId;
    }

    public void setCenterType(String centerType) {
        this.centerType = centerType;
    }

    public void setCenterTypeName(String centerTypeName) {
        this.centerTypeName = centerTypeName;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }
}
