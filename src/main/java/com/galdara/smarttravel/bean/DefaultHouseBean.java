/*
 * Holds one flat record of house and resident details as mutable public fields, each also
 * reachable through a plain getter and setter pair. No method validates or converts anything:
 * getters return the field as stored and setters overwrite it, so direct field access and the
 * accessors always see the same value. The six ids are primitive int, so an id never set reads as
 * 0 rather than null, while every other value, including lat and lng, stays a String that callers
 * must parse themselves.
 */
package com.galdara.smarttravel.bean;

/**
 * Declares no constructor, so only the implicit no-argument one exists and every String field
 * starts as null and every int field as 0 until something assigns it.
 */
public class DefaultHouseBean {
    public String address;
    /**
     * age is kept as a String rather than a number, so comparing or sorting ages needs an explicit
     * parse, and Integer.parseInt on blank or non-numeric text throws NumberFormatException.
     */
    public String age;
    public String appId;
    public String auditstatus;
    /**
     * buidingName is spelled as it stands and its getter and setter use the same spelling, so
     * renaming the field also renames the accessors that every caller depends on.
     */
    public String buidingName;
    /**
     * buildingId is tied to buidingName only by name; nothing here checks that the id and the name
     * describe the same building.
     */
    public int buildingId;
    public String createBy;
    /**
     * Timestamps such as createTime, updateTime and endDate are plain Strings with no enforced
     * format, so ordering them compares text unless the caller parses them first.
     */
    public String createTime;
    public String createUsername;
    public String domicileType;
    public String doorNum;
    public String endDate;
    /**
     * floorNum, doorNum and roomNum are Strings while floorroomId is an int, so a numeric floor
     * value and the floor room id travel as different types.
     */
    public String floorNum;
    public int floorroomId;
    public String house;
    /**
     * Primitive int, so 0 is both the default for a record whose id was never set and a value a
     * caller could set on purpose; a check for a missing id cannot tell the two apart.
     */
    public int id;
    public String identityNum;
    public String identityType;
    /**
     * isDelete and isMessage are Strings rather than booleans, so their accepted values are
     * whatever the producer writes and no accessor here maps them to true or false.
     */
    public String isDelete;
    public String isMessage;
    /**
     * lat and lng are Strings, not doubles; a caller needing coordinates must parse both and
     * handle null or blank text, where Double.parseDouble throws.
     */
    public String lat;
    public String lids;
    public String livingStatus;
    public String lng;
    public String name;
    public String nation;
    public String phone;
    public String photo;
    public String relationHousehole;
    public int residentId;
    public String roomNum;
    public String sex;
    public int unitId;
    public String unitName;
    public String updateBy;
    public String updateTime;
    public String updateUsername;
    public int yardId;
    public String yardName;

    /**
     * Each getter returns its field exactly as stored, including null for a String never set; none
     * supplies a default or a copy.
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

    public int getBuildingId() {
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

    public int getFloorroomId() {
        return floorroomId;
    }

    public String getHouse() {
        return house;
    }

    public int getId() {
        return id;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsMessage() {
        return isMessage;
    }

    public String getLat() {
        return lat;
    }

    public String getLids() {
        return lids;
    }

    public String getLivingStatus() {
        return livingStatus;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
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

    public int getResidentId() {
        return residentId;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getSex() {
        return sex;
    }

    public int getUnitId() {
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

    public int getYardId() {
        return yardId;
    }

    public String getYardName() {
        return yardName;
    }

    /**
     * Each setter assigns without checks, so null, blank or repeated values are kept as given and
     * the last write wins.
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

    public void setBuildingId(int buildingId) {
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

    public void setFloorroomId(int floorroomId) {
        this.floorroomId = floorroomId;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsMessage(String isMessage) {
        this.isMessage = isMessage;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLivingStatus(String livingStatus) {
        this.livingStatus = livingStatus;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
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

    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUnitId(int unitId) {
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

    public void setYardId(int yardId) {
        this.yardId = yardId;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
