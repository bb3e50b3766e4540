/*
 * Holds one address node as returned by the address list request. Every field is public and also
 * has a plain getter and setter, so the response parser and callers can use either. Most values
 * are strings, including ids, coordinates and flags such as hasChildren and isdisable, so callers
 * convert them themselves. Only level is an int and only select is a boolean. Implementing
 * Serializable lets whole instances travel as Intent extras, which is how the picker activity
 * returns its five chosen nodes.
 */
package com.galdara.smarttravel.module.addresspicker;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's members. Adding,
 * removing or retyping a field changes it, and then stored serialized copies from before the
 * change can no longer be read back.
 */
public class AddressBean1 implements Serializable {
    public String address;
    public String age;
    public String areamanager;
    /**
     * Child data is held as plain strings, not nested beans, so any list inside has to be split or
     * parsed by the caller.
     */
    public String childlist;
    public String children;
    public String childrenIds;
    public String cityId;
    public String cityStr;
    /**
     * creatdate and createTime are separate fields with no link between them in this class; each
     * keeps whatever value it was given.
     */
    public String creatdate;
    public String createBy;
    public String createTime;
    public String education;
    /**
     * A string rather than a boolean, so a check has to compare text, and it is null when never
     * set.
     */
    public String hasChildren;
    public String idcardnum;
    /**
     * Like hasChildren, this flag is text, so a test such as equals against a literal has to allow
     * for null.
     */
    public String isdisable;
    /**
     * Latitude and longitude are text. Parse them, for example with Double.parseDouble, before
     * doing arithmetic, and expect null or unparseable input to make that call throw.
     */
    public String lat;
    /**
     * The only numeric field. An int defaults to 0, so an unset value cannot be told apart from a
     * real level 0.
     */
    public int level;
    public String lids;
    public String lng;
    public String name;
    public String notes;
    public String officephone;
    public String params;
    /**
     * Kept as a string like every id here, so comparing it with another id needs equals, not ==.
     */
    public String parentId;
    public String phone;
    public String politicallandscape;
    public String position;
    public String remark;
    public String searchValue;
    /**
     * Defaults to false. Its accessors are named isSelect and setSelect, following the boolean
     * convention instead of the get prefix used everywhere else.
     */
    public boolean select;
    public String sort;
    public String updateBy;
    public String updateTime;
    public String userId;

    public String getAddress() {
        return this.address;
    }

    public String getAge() {
        return this.age;
    }

    public String getAreamanager() {
        return this.areamanager;
    }

    public String getChildlist() {
        return this.childlist;
    }

    public String getChildren() {
        return this.children;
    }

    public String getChildrenIds() {
        return this.childrenIds;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getCityStr() {
        return this.cityStr;
    }

    public String getCreatdate() {
        return this.creatdate;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEducation() {
        return this.education;
    }

    public String getHasChildren() {
        return this.hasChildren;
    }

    public String getIdcardnum() {
        return this.idcardnum;
    }

    public String getIsdisable() {
        return this.isdisable;
    }

    public String getLat() {
        return this.lat;
    }

    public int getLevel() {
        return this.level;
    }

    public String getLids() {
        return this.lids;
    }

    public String getLng() {
        return this.lng;
    }

    public String getName() {
        return this.name;
    }

    public String getNotes() {
        return this.notes;
    }

    public String getOfficephone() {
        return this.officephone;
    }

    public String getParams() {
        return this.params;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPoliticallandscape() {
        return this.politicallandscape;
    }

    public String getPosition() {
        return this.position;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSearchValue() {
        return this.searchValue;
    }

    public String getSort() {
        return this.sort;
    }

    public String getUpdateBy() {
        return this.updateBy;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Returns the field as stored, so it reflects the last setSelect call or a direct write to the
     * public field.
     */
    public boolean isSelect() {
        return this.select;
    }

    /**
     * Setters assign without checks: null, empty or malformed values are stored exactly as given.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAreamanager(String areamanager) {
        this.areamanager = areamanager;
    }

    public void setChildlist(String childlist) {
        this.childlist = childlist;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setChildrenIds(String childrenIds) {
        this.childrenIds = childrenIds;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    public void setCreatdate(String creatdate) {
        this.creatdate = creatdate;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setHasChildren(String hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setIdcardnum(String idcardnum) {
        this.idcardnum = idcardnum;
    }

    public void setIsdisable(String isdisable) {
        this.isdisable = isdisable;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOfficephone(String officephone) {
        this.officephone = officephone;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoliticallandscape(String politicallandscape) {
        this.politicallandscape = politicallandscape;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    /**
     * Changes this instance in place, so every list or view holding a reference to the same object
     * sees the new value.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
