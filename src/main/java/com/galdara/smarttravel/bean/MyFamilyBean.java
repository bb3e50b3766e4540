/*
 * Holds one family member's record: personal details, identity data, phone and picture, status
 * strings, a message, and the same yard, unit, building, floor-room and door placement that
 * MineHouseBean stores. The placement fields here use camelCase (buidingName, doorNum, yardId)
 * where MineHouseBean uses snake_case (buiding_name, door_num, yard_id), so copying between the
 * two must map each pair by hand. The class is Serializable and contains only String and int
 * fields.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class MyFamilyBean implements Serializable {


    public String address;
    /**
     * age is a String, so arithmetic on it needs Integer.parseInt, which throws
     * NumberFormatException on null or non-digit text.
     */
    public String age;
    public String auditstatus;
    /**
     * buidingName has the same spelling as MineHouseBean's buiding_name. Changing the spelling
     * would change which key any name-based mapping reads.
     */
    public String buidingName;
    /**
     * The int ids (buildingId, floorroomId, id, residentId, unitId, yardId) read 0 when unset, so
     * a 0 can't be told apart from a missing id; the String fields read null instead.
     */
    public int buildingId;
    public String createTime;
    public String domicileType;
    public String doorNum;
    /**
     * floorNum and roomNum are Strings, so values with letters or leading zeros stay as written,
     * and numeric comparison needs parsing first.
     */
    public String floorNum;
    public int floorroomId;
    public String house;
    /**
     * id and residentId are separate ints; nothing here ties one to the other.
     */
    public int id;
    /**
     * identityNum and identityType are stored as given; nothing here checks the number against the
     * type.
     */
    public String identityNum;
    public String identityType;
    public String lids;
    public String livingStatus;
    /**
     * message is stored independently of auditstatus, and nothing here sets one from the other.
     */
    public String message;
    public String name;
    public String nation;
    /**
     * phone is a String, so leading zeros and a leading "+" are kept as written.
     */
    public String phone;
    public String picture;
    public String relationHousehole;
    public int residentId;
    public String roomNum;
    public String sex;
    public int unitId;
    public String unitName;
    public int yardId;
    public String yardName;

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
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

    public String getCreateTime() {
        return createTime;
    }

    public String getDomicileType() {
        return domicileType;
    }

    public String getDoorNum() {
        return doorNum;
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

    public String getLids() {
        return lids;
    }

    public String getLivingStatus() {
        return livingStatus;
    }

    public String getMessage() {
        return message;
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

    public String getPicture() {
        return picture;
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

    public int getYardId() {
        return yardId;
    }

    public String getYardName() {
        return yardName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDomicileType(String domicileType) {
        this.domicileType = domicileType;
    }

    public void setDoorNum(String doorNum) {
        this.doorNum = doorNum;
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

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLivingStatus(String livingStatus) {
        this.livingStatus = livingStatus;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public void setPicture(String picture) {
        this.picture = picture;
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

    public void setYardId(int yardId) {
        this.yardId = yardId;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
