/*
 * Holds one record of a friend-application list as a serializable bag of values. Nearly every
 * field is a String; only id and residentId are ints, and params refers to the empty nested
 * ParamsBean. Every field is public and also has a getter and setter that read or write it
 * directly, with no checks, copying or conversion, so either route sees the same value. No method
 * calls another and no call order is needed. A field that is never set stays null, or 0 for the
 * two int fields.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

/**
 * @desc 交友广场好友列表申请实体类
 */
public class FamilyFriendsApplyListBean implements Serializable {

    /**
     * 详细地址
     */
    public String address;

    /**
     * 年龄
     */
    public String age;

    /**
     * Like every String field here, it stays null until set and is returned exactly as stored.
     */
    public String appId;

    /**
     * 是否通过
     */
    public String auditstatus;

    /**
     * 楼栋名称
     */
    public String buidingName;

    /**
     * 楼栋id
     */
    public String buildingId;

    /**
     * The create and update fields below are plain text, so this bean does no date parsing, format
     * check or user lookup on them.
     */
    public String createBy;

    public String createTime;

    public String createUsername;

    /**
     * 户籍
     */
    public String domicileType;

    /**
     * Door, floor and room numbers are Strings, so leading zeros or non-digit text pass through
     * unchanged and no range is enforced.
     */
    public String doorNum;

    /**
     * Kept as text; nothing here parses it or compares it with createTime.
     */
    public String endDate;

    public String floorNum;

    /**
     * 楼层id
     */
    public String floorroomId;

    /**
     * Stored apart from photo; the two are set and returned independently, with no fallback from
     * one to the other.
     */
    public String friendsphoto;

    /**
     * 所在房间
     */
    public String house;

    /**
     * 主键ID
     */
    public int id;

    /**
     * 身份证号码
     */
    public String identityNum;

    /**
     * 身份证类型
     */
    public String identityType;

    /**
     * 是否加为好友的标记字段
     */
    public String isAddFriendStatus;

    public String keyvalue;

    public String lids;

    /**
     * Any String is accepted, since no set of allowed states is checked here.
     */
    public String livingStatus;

    /**
     * 姓名
     */
    public String name;

    /**
     * 民族
     */
    public String nation;

    /**
     * May be null; when non-null, its type must stay Serializable or Java serialization of this
     * bean fails with NotSerializableException.
     */
    public ParamsBean params;

    /**
     * 手机号
     */
    public String phone;

    public String photo;

    /**
     * 与户主关系
     */
    public String relationHousehole;

    public String remark;

    /**
     * 人口ID
     */
    public int residentId;

    public String roomNum;

    public String searchValue;

    /**
     * A free String rather than an enum, so any text set here is kept as is.
     */
    public String sex;

    public String unitId;

    public String unitName;

    public String updateBy;

    public String updateTime;

    public String updateUsername;

    public String userName;

    public String yardId;

    public String yardName;

    /**
     * Getters return the field itself with no defaulting, so an unset String comes back null and
     * callers need a null check before calling String methods on it.
     */
    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getAppId() {
        return appId;
    }

    public String getAuditstatus() {
        return auditstatus;
    }

    public String getBuidingName() {
        return buidingName;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public String getDomicileType() {
        return domicileType;
    }

    public String getDoorNum() {
        return doorNum;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public String getFloorroomId() {
        return floorroomId;
    }

    public String getFriendsphoto() {
        return friendsphoto;
    }

    public String getHouse() {
        return house;
    }

    /**
     * Returns 0 when id was never set, because an int field defaults to 0, so an unset id cannot
     * be told apart from a real 0.
     */
    public int getId() {
        return id;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getIdentityType() {
        return identityType;
    }

    /**
     * Returns the raw String flag, not a boolean, so a comparison must match the exact stored
     * text.
     */
    public String getIsAddFriendStatus() {
        return isAddFriendStatus;
    }

    public String getKeyvalue() {
        return keyvalue;
    }

    public String getLids() {
        return lids;
    }

    public String getLivingStatus() {
        return livingStatus;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    /**
     * Returns the same ParamsBean reference that was set, or null, so changes made through it are
     * shared with this bean.
     */
    public ParamsBean getParams() {
        return params;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRelationHousehole() {
        return relationHousehole;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Like getId, this yields 0 both when unset and when 0 was stored.
     */
    public int getResidentId() {
        return residentId;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getSex() {
        return sex;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public String getUserName() {
        return userName;
    }

    public String getYardId() {
        return yardId;
    }

    public String getYardName() {
        return yardName;
    }

    /**
     * Setters assign the argument directly, accepting null and empty strings without validation;
     * the last call wins.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuditstatus(String auditstatus) {
        this.auditstatus = auditstatus;
    }

    public void setBuidingName(String buidingName) {
        this.buidingName = buidingName;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public void setDomicileType(String domicileType) {
        this.domicileType = domicileType;
    }

    public void setDoorNum(String doorNum) {
        this.doorNum = doorNum;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public void setFloorroomId(String floorroomId) {
        this.floorroomId = floorroomId;
    }

    public void setFriendsphoto(String friendsphoto) {
        this.friendsphoto = friendsphoto;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    /**
     * Accepts any int, including 0 and negatives.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setIsAddFriendStatus(String isAddFriendStatus) {
        this.isAddFriendStatus = isAddFriendStatus;
    }

    public void setKeyvalue(String keyvalue) {
        this.keyvalue = keyvalue;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLivingStatus(String livingStatus) {
        this.livingStatus = livingStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * Stores the reference without copying, so the caller and this bean share one ParamsBean.
     */
    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRelationHousehole(String relationHousehole) {
        this.relationHousehole = relationHousehole;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }

    /**
     * Has no fields, so serializing it records only its class. It is the declared type of params
     * and implements Serializable so that a non-null params does not stop the outer bean from
     * serializing.
     */
    public static class ParamsBean implements Serializable {
    }
}
