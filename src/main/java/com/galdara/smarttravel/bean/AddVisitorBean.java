/*
 * Holds one visitor or resident record as plain data. Every field is public, and each getter or
 * setter only reads or writes its matching field, with no checks, copying or defaults, so writing
 * a field directly has the same effect as calling its setter. The block comment lists one sample
 * value per field: 0 for numbers, "string" for text and an empty object for params. Numeric ids
 * are primitive ints, while text, date and time values stay as Strings that nothing here parses or
 * validates. Unlike several beans in the same package, this class does not implement Serializable.
 */
package com.galdara.smarttravel.bean;

/**
 * There is no explicit constructor, so the implicit no-argument one is used. It builds an instance
 * whose int fields start at 0 and whose reference fields, params included, start at null until
 * set.
 */
public class AddVisitorBean {


    /**
     * id : 0
     * name : string
     * sex : string
     * nation : 汉
     * identityNum : string
     * age : string
     * address : string
     * phone : string
     * photo : string
     * unitId : 0
     * unitName : string
     * domicileType : string
     * livingStatus : string
     * buildingId : 0
     * buidingName : string
     * floorroomId : 0
     * doorNum : string
     * yardId : 0
     * yardName : string
     * endDate : 2019-12-01
     * createBy : string
     * createTime : 2019-12-01
     * updateBy : string
     * updateTime : 2019-12-01
     * remark : string
     * identityType : string
     * appId : string
     * keyvalue : string
     * auditstatus : string
     * searchValue : string
     * createUsername : string
     * updateUsername : string
     * residentId : 0
     * floorNum : string
     * roomNum : string
     * house : string
     * relationHousehole : string
     * lids : string
     * params : {}
     */

    public int id;
    public String name;
    public String sex;
    public String nation;
    /**
     * Kept as a String, so leading zeros or letters survive exactly as given; nothing here checks
     * its length or format, or whether it agrees with identityType.
     */
    public String identityNum;
    /**
     * Held as text, not a number. Any arithmetic needs a parse by the caller, and that parse
     * throws NumberFormatException on non-digit text such as the sample's "string".
     */
    public String age;
    public String address;
    public String phone;
    public String photo;
    /**
     * A primitive int, so an unset value reads as 0, the same number the sample shows. A caller
     * cannot tell "never set" from an explicit 0 through this field alone.
     */
    public int unitId;
    public String unitName;
    public String domicileType;
    public String livingStatus;
    /**
     * Also defaults to 0 when unset. It is set independently of buidingName, so nothing here keeps
     * the id and the name describing the same thing.
     */
    public int buildingId;
    public String buidingName;
    /**
     * Another int that reads 0 when unset; it has no link in code to floorNum, roomNum or doorNum,
     * which are separate Strings.
     */
    public int floorroomId;
    public String doorNum;
    /**
     * Defaults to 0 like the other int ids and is set apart from yardName, so the pair can
     * disagree.
     */
    public int yardId;
    public String yardName;
    /**
     * Stored as text in whatever layout is supplied. Comparing two such Strings orders them by
     * characters, which matches time order only when both use the same zero-padded year-month-day
     * layout.
     */
    public String endDate;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String remark;
    public String identityType;
    public String appId;
    public String keyvalue;
    public String auditstatus;
    public String searchValue;
    public String createUsername;
    public String updateUsername;
    /**
     * Defaults to 0 when unset; it is an int here, while some other beans in this package hold a
     * resident id as a String.
     */
    public int residentId;
    public String floorNum;
    public String roomNum;
    public String house;
    public String relationHousehole;
    public String lids;
    /**
     * Typed as the empty ParamsBean, so any keys a caller might want inside params have no field
     * to land in and are not kept by this class.
     */
    public ParamsBean params;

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
     * Each setter here stores its argument as given, including null for the String and ParamsBean
     * setters, and returns void, so calls cannot be chained.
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

    /**
     * There is no range check, so negative or zero ids are stored as passed in.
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

    /**
     * Declares no fields or methods and serves only as the type of params. Being static, it can be
     * created without an enclosing AddVisitorBean.
     */
    public static class ParamsBean {
    }
}
