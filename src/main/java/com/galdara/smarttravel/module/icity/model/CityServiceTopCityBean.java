/*
 * Holds one city record as flat public fields with matching getters and setters, covering
 * identity, parent link, level, name, address, coordinates and a count. No method checks or
 * converts values, so integer fields read 0 and string fields read null until set. The class
 * implements Serializable, so the whole record can be serialized.
 */
package com.galdara.smarttravel.module.icity.model;

import java.io.Serializable;

public class CityServiceTopCityBean implements Serializable {


    public String address;
    public int count;
    public String id;
    public int isDisable;
    /**
     * Coordinates are kept as text; any numeric use needs the caller to parse them, and
     * Double.parseDouble throws on a null or non-numeric value.
     */
    public String lat;
    public int level;
    public String lids;
    public String lidsName;
    public String lng;
    public String name;
    public String parentId;
    /**
     * Sort is a String, so ordering records by it compares text: "10" sorts before "9".
     */
    public String sort;

    public String getAddress() {
        return address;
    }

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public String getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public String getLids() {
        return lids;
    }

    public String getLidsName() {
        return lidsName;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSort() {
        return sort;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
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

    public void setLidsName(String lidsName) {
        this.lidsName = lidsName;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
