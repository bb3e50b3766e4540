/*
 * Carries the full data of a single alarm as public fields, each with a plain getter and setter
 * that only read or write it. The class implements Serializable, and so does its nested
 * ParamsBean, so a whole instance including params can go through Java serialization. Every value
 * is text except id, latitude and longitue. No method derives one field from another or checks any
 * value.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and copies serialized under the old shape then fail to read
 * back with InvalidClassException.
 */
public class AlarmDetailBean implements Serializable {

    /**
     * id : 0
     * vehicleId : string
     * gpsNum : string
     * alarmEquipment : string
     * alarmTime : 2019-12-01
     * alarmType : string
     * yardStr : string
     * latitude : 0
     * longitue : 0
     * isread : string
     * handle : string
     * handleTime : 2019-12-01
     * residentid : string
     * createTime : 2019-12-01
     * createBy : string
     * updateTime : 2019-12-01
     * updateBy : string
     * searchValue : string
     * createUserId : string
     * createUserName : string
     * alarmSource : string
     * deptId : string
     * deptName : string
     * remark : string
     * params : {}
     */

    public int id;
    public String vehicleId;
    public String gpsNum;
    public String alarmEquipment;
    /**
     * Kept as raw text. Sorting alarms by it orders them by characters, which equals time order
     * only when every value shares one zero-padded layout.
     */
    public String alarmTime;
    public String alarmType;
    public String yardStr;
    /**
     * A primitive double, so an unset coordinate reads 0.0, which is also a valid latitude; the
     * bean itself cannot tell a missing position from one at 0.0.
     */
    public double latitude;
    /**
     * Has the same 0.0 default as latitude. The two are set separately, so a caller can update one
     * coordinate and leave the other stale.
     */
    public double longitue;
    /**
     * Text rather than a boolean, so any test of it is a String comparison the caller must make
     * with equals, not ==.
     */
    public String isread;
    public String handle;
    public String handleTime;
    /**
     * Held as a String here, so matching it against an int resident id elsewhere needs a
     * conversion by the caller.
     */
    public String residentid;
    public String createTime;
    public String createBy;
    public String updateTime;
    public String updateBy;
    public String searchValue;
    public String createUserId;
    public String createUserName;
    public String alarmSource;
    public String deptId;
    public String deptName;
    public String remark;
    /**
     * Must stay a Serializable type. If it held a non-serializable class, serializing any
     * AlarmDetailBean whose params is non-null would throw NotSerializableException.
     */
    public ParamsBean params;

    public String getAlarmEquipment() {
        return alarmEquipment;
    }

    public String getAlarmSource() {
        return alarmSource;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getGpsNum() {
        return gpsNum;
    }

    public String getHandle() {
        return handle;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public int getId() {
        return id;
    }

    public String getIsread() {
        return isread;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitue() {
        return longitue;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getRemark() {
        return remark;
    }

    public String getResidentid() {
        return residentid;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getYardStr() {
        return yardStr;
    }

    public void setAlarmEquipment(String alarmEquipment) {
        this.alarmEquipment = alarmEquipment;
    }

    public void setAlarmSource(String alarmSource) {
        this.alarmSource = alarmSource;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setGpsNum(String gpsNum) {
        this.gpsNum = gpsNum;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitue(double longitue) {
        this.longitue = longitue;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResidentid(String residentid) {
        this.residentid = residentid;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setYardStr(String yardStr) {
        this.yardStr = yardStr;
    }

    /**
     * Has no fields, so serializing it writes only its class description and no data.
     */
    public static class ParamsBean implements Serializable {
    }
}
