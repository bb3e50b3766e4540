/*
 * Holds one house record (yard, unit, building, room and door identifiers, coordinates and status
 * strings) as a plain bean whose fields are public and also have matching getters and setters, so
 * callers can read or write either way. The class is Serializable, and every field is a String,
 * int or boolean, so Java serialization can write an instance whole. One field is bound to a JSON
 * key that Java can't use as a name, and one boolean flag is written only through setCheck.
 */
package com.galdara.smarttravel.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MineHouseBean implements Serializable {

    /**
     * Status values such as auditstatus and living_status are kept as raw strings; nothing here
     * checks or limits what they contain.
     */
    public String auditstatus;
    public String buiding_name;
    /**
     * The int ids read 0 when never set, so a 0 can't be told apart from a missing id; the String
     * fields read null instead.
     */
    public int building_id;
    public String door_num;
    public int floorroom_id;
    public String house;
    public int id;
    /**
     * lat and lng are Strings, so a caller that needs numbers must parse them:
     * Double.parseDouble("30.5") gives 30.5, null throws NullPointerException, and non-numeric
     * text throws NumberFormatException.
     */
    public String lat;
    public String living_status;
    public String lng;
    public String relation_househole;
    public String room;
    public String room_num;
    public int unit_id;
    public String unit_name;
    /**
     * default is a Java keyword, so the field can't have that name; the annotation makes Gson read
     * and write this field under the JSON key default, whatever the field is called.
     */
    @SerializedName("default")
    public String defaultX;
    public  int yard_id;
    public String  yard_name;
    /**
     * Primitive boolean that starts false. It is written with setCheck and read with isCheck(), so
     * its JavaBeans property name is check, not isCheck.
     */
    public boolean isCheck;


    public String getAuditstatus() {
        return auditstatus;
    }

    public String getBuiding_name() {
        return buiding_name;
    }

    public int getBuilding_id() {
        return building_id;
    }

    public String getDefaultX() {
        return defaultX;
    }

    public String getDoor_num() {
        return door_num;
    }

    public int getFloorroom_id() {
        return floorroom_id;
    }

    public String getHouse() {
        return house;
    }

    public int getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLiving_status() {
        return living_status;
    }

    public String getLng() {
        return lng;
    }

    public String getRelation_househole() {
        return relation_househole;
    }

    public String getRoom() {
        return room;
    }

    public String getRoom_num() {
        return room_num;
    }

    public int getUnit_id() {
        return unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public int getYard_id() {
        return yard_id;
    }

    public String getYard_name() {
        return yard_name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAuditstatus(String auditstatus) {
        this.auditstatus = auditstatus;
    }

    public void setBuiding_name(String buiding_name) {
        this.buiding_name = buiding_name;
    }

    public void setBuilding_id(int building_id) {
        this.building_id = building_id;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDefaultX(String defaultX) {
        this.defaultX = defaultX;
    }

    public void setDoor_num(String door_num) {
        this.door_num = door_num;
    }

    public void setFloorroom_id(int floorroom_id) {
        this.floorroom_id = floorroom_id;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLiving_status(String living_status) {
        this.living_status = living_status;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setRelation_househole(String relation_househole) {
        this.relation_househole = relation_househole;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public void setYard_id(int yard_id) {
        this.yard_id = yard_id;
    }

    public void setYard_name(String yard_name) {
        this.yard_name = yard_name;
    }
}
