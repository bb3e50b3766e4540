/*
 * Holds a hotline entry whose name and phone each have a fallback: getName returns name, or
 * centerName when name is null, and getBusinessPhone returns businessPhone, or phone when
 * businessPhone is null.
 */
package com.galdara.smarttravel.bean;

public class BusinessHotlineBean {

    public String name;
    public String phone;
    public ParamsDTO params;
    public String businessPhone;
    public int centerId;
    public String centerName;
    public int highlight;

    public String getBusinessPhone() {
        // For example, with businessPhone null and phone "123", this returns "123"; a non-null
        // businessPhone is always returned as it is.
        return businessPhone==null?phone:businessPhone;
    }

    public int getCenterId() {
        return centerId;
    }

    public int getHighlight() {
        return highlight;
    }

    public String getName() {
        return name==null?centerName:name;
    }

    public ParamsDTO getParams() {
        return params;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setCenterId(int centerId) {
        this.centerId = centerId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Declares no members, so a params object carries no data through this class.
     */
    public static class ParamsDTO {
    }
}
