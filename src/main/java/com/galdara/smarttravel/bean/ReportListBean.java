/*
 * Carries one reported event as a flat Serializable record whose field names mix snake_case, such
 * as event_id, with camelCase, such as deptName. Every value is a String except creator_id, which
 * is an int. The class does no conversion: ids, times, flags and coordinates go in and out as
 * text. Accessors are plain pass-throughs over public fields, and Java serialization can write the
 * object because every field is a String or an int.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class ReportListBean implements Serializable {

    /**
     * event_id is a String here while RepairEventBean uses an int id. Converting needs
     * Integer.parseInt, which throws a NumberFormatException on non-numeric text.
     */
    public String event_id;
    public String lids;
    public String dept_id;
    public String event_level;
    /**
     * is_overdue is text rather than a boolean, so code that tests it must compare strings and
     * handle null when the value is missing.
     */
    public String is_overdue;
    public String event_type;
    public String event_ltype_id;
    public String event_btype_id;
    /**
     * occur_time, deadline, create_time and modify_time are unparsed strings, so any overdue or
     * ordering check has to parse them first.
     */
    public String occur_time;
    public String deadline;
    public String create_time;
    /**
     * creator_id is the only primitive field, so it reads 0 when never set while every other field
     * reads null.
     */
    public int creator_id;
    public String creator_name;
    public String source;
    /**
     * state, handle_state and status_ are separate strings that no method relates, so setting one
     * leaves the others unchanged.
     */
    public String state;
    public String handle_state;
    public String event_describe;
    public String reward;
    public String location;
    public String picture;
    public String remark;
    public String witness;
    public String modify_time;
    public String phone;
    public String sex;
    public String status_;
    public String sysdeptname;
    public String deptName;
    public String deptType;
    public String typeName;
    public String grid_id;
    /**
     * coordinate sits beside separate lat and lng strings. Nothing here splits it or joins them,
     * so the three can disagree.
     */
    public String coordinate;
    public String lat;
    public String lng;
    public String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getLids() {
        return lids;
    }

    public String getDept_id() {
        return dept_id;
    }

    public String getEvent_level() {
        return event_level;
    }

    public String getIs_overdue() {
        return is_overdue;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getEvent_ltype_id() {
        return event_ltype_id;
    }

    public String getEvent_btype_id() {
        return event_btype_id;
    }

    public String getOccur_time() {
        return occur_time;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public String getSource() {
        return source;
    }

    public String getState() {
        return state;
    }

    public String getHandle_state() {
        return handle_state;
    }

    public String getEvent_describe() {
        return event_describe;
    }

    public String getReward() {
        return reward;
    }

    public String getLocation() {
        return location;
    }

    public String getPicture() {
        return picture;
    }

    public String getRemark() {
        return remark;
    }

    public String getWitness() {
        return witness;
    }

    public String getModify_time() {
        return modify_time;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus_() {
        return status_;
    }

    public String getSysdeptname() {
        return sysdeptname;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptType() {
        return deptType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getGrid_id() {
        return grid_id;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public void setEvent_level(String event_level) {
        this.event_level = event_level;
    }

    public void setIs_overdue(String is_overdue) {
        this.is_overdue = is_overdue;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setEvent_ltype_id(String event_ltype_id) {
        this.event_ltype_id = event_ltype_id;
    }

    public void setEvent_btype_id(String event_btype_id) {
        this.event_btype_id = event_btype_id;
    }

    public void setOccur_time(String occur_time) {
        this.occur_time = occur_time;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setHandle_state(String handle_state) {
        this.handle_state = handle_state;
    }

    public void setEvent_describe(String event_describe) {
        this.event_describe = event_describe;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWitness(String witness) {
        this.witness = witness;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus_(String status_) {
        this.status_ = status_;
    }

    public void setSysdeptname(String sysdeptname) {
        this.sysdeptname = sysdeptname;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setGrid_id(String grid_id) {
        this.grid_id = grid_id;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * setLat and setLng each assign only their own field, so calling them leaves coordinate as it
     * was.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
