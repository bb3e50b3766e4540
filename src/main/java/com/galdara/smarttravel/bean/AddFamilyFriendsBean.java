/*
 * Serializable record of one family member or friend tied to a resident, holding identity,
 * contact, housing location, audit, status and timestamp fields. Each field is public and has a
 * plain getter and setter that copy the value with no checks. Names mix snake_case and camelCase,
 * and pairs such as resident_id and residentId, or photo and friendsphoto, are separate fields
 * that never affect each other.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class AddFamilyFriendsBean implements Serializable {

    /**
     * Ids are primitive ints, so an unset id reads as 0 rather than null, and cannot be told apart
     * from a real id of 0.
     */
    public int id;
    /**
     * Independent of residentId declared below: setting one leaves the other untouched, so readers
     * must use whichever one was filled.
     */
    public int resident_id;
    public String create_by;
    public String create_time;
    public String update_by;
    public String update_time;
    /**
     * Flags such as is_delete, auditstatus, is_message, living_status and isAddFriendStatus are
     * plain strings, and no allowed values are enforced here.
     */
    public String is_delete;
    public String username;
    public String relation_househole;
    public String phone;
    public String identity_num;
    public String buiding_name;
    public String door_num;
    public String yard_name;
    /**
     * The housing location mixes int ids (floorroom_id, building_id, yard_id, unit_id) with string
     * numbers (door_num, floor_num, room_num), so both kinds must be set for a complete location.
     */
    public int floorroom_id;
    public int building_id;
    public int yard_id;
    public String auditstatus;
    /**
     * age is a string too, so any numeric comparison needs parsing by the caller.
     */
    public String age;
    public String sex;
    public String unit_name;
    public int unit_id;

    public String is_message;
    public String living_status;
    public String lids;
    public String create_username;
    public String update_username;
    public String isAddFriendStatus;
    public int residentId;
    public String floor_num;
    public String address;
    public String app_id;
    public String room_num;
    /**
     * Separate from friendsphoto declared further down; the accessors of one never read or write
     * the other.
     */
    public String photo;
    public String name;
    public String nation;
    public String domicile_type;





    /**
     * Kept as a raw string with no date parsing or validation.
     */
    public String end_date;

    public String house;

    /**
     * Stored separately from identity_num, and nothing checks that the number fits the type.
     */
    public String identity_type;


    public String friendsphoto;
    public String getFriendsphoto() {
        return friendsphoto;
    }
    public void setFriendsphoto(String friendsphoto) {
        this.friendsphoto = friendsphoto;
    }
    public String getHouse() {
        return house;
    }
    public void setHouse(String house) {
        this.house = house;
    }
    public String getIdentity_type() {
        return identity_type;
    }
    public void setIdentity_type(String identity_type) {
        this.identity_type = identity_type;
    }
    public String getIsAddFriendStatus() {
        return isAddFriendStatus;
    }
    public void setIsAddFriendStatus(String isAddFriendStatus) {
        this.isAddFriendStatus = isAddFriendStatus;
    }














    public String getIs_message() {
        return is_message;
    }
    public void setIs_message(String is_message) {
        this.is_message = is_message;
    }
    /**
     * Returns the camelCase residentId, which can differ from resident_id.
     */
    public int getResidentId() {
        return residentId;
    }
    public void setResidentId(int residentId) {
        this.residentId = residentId;
    }
    public String getCreate_username() {
        return create_username;
    }
    public void setCreate_username(String create_username) {
        this.create_username = create_username;
    }
    public String getUpdate_username() {
        return update_username;
    }
    public void setUpdate_username(String update_username) {
        this.update_username = update_username;
    }
    public String getEnd_date() {
        return end_date;
    }
    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns resident_id, which setResidentId does not change.
     */
    public int getResident_id() {
        return resident_id;
    }

    public void setResident_id(int resident_id) {
        this.resident_id = resident_id;
    }

    public String getCreate_by() {
        return create_by;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public void setUpdate_by(String update_by) {
        this.update_by = update_by;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRelation_househole() {
        return relation_househole;
    }

    public void setRelation_househole(String relation_househole) {
        this.relation_househole = relation_househole;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdentity_num() {
        return identity_num;
    }

    public void setIdentity_num(String identity_num) {
        this.identity_num = identity_num;
    }

    public String getBuiding_name() {
        return buiding_name;
    }

    public void setBuiding_name(String buiding_name) {
        this.buiding_name = buiding_name;
    }

    public String getDoor_num() {
        return door_num;
    }

    public void setDoor_num(String door_num) {
        this.door_num = door_num;
    }

    public String getYard_name() {
        return yard_name;
    }

    public void setYard_name(String yard_name) {
        this.yard_name = yard_name;
    }

    public int getFloorroom_id() {
        return floorroom_id;
    }

    public void setFloorroom_id(int floorroom_id) {
        this.floorroom_id = floorroom_id;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public int getYard_id() {
        return yard_id;
    }

    public void setYard_id(int yard_id) {
        this.yard_id = yard_id;
    }

    public String getAuditstatus() {
        return auditstatus;
    }

    public void setAuditstatus(String auditstatus) {
        this.auditstatus = auditstatus;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public int getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    public String getLiving_status() {
        return living_status;
    }

    public void setLiving_status(String living_status) {
        this.living_status = living_status;
    }

    public String getLids() {
        return lids;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public String getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(String floor_num) {
        this.floor_num = floor_num;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getDomicile_type() {
        return domicile_type;
    }

    public void setDomicile_type(String domicile_type) {
        this.domicile_type = domicile_type;
    }
}
