/*
 * Holds one device record as public fields, each with a plain getter and setter, plus a boolean
 * isSelected flag. Accessors read or write only their own field, so there is no validation and no
 * shared state. Coordinates, online state and status are plain strings. The creation time is a
 * CreationTimeDTO, which has no members.
 */
package com.galdara.smarttravel.bean;

public class GoodsDeviceBean {

    public String cityId;
    public String code;
    /**
     * CreationTimeDTO declares no members, so this field only tells present from null and holds no
     * actual time.
     */
    public CreationTimeDTO creationTime;
    public String creatorId;
    public String deviceAddress;
    public String deviceId;
    public String deviceName;
    public Integer deviceType;
    public String deviceTypeLabel;
    public String deviceUid;
    /**
     * id is an Integer while deviceId and deviceUid are strings; the class does not relate them.
     */
    public Integer id;
    /**
     * Latitude and longitude are strings, so callers must parse them into numbers themselves;
     * nothing here checks their range or format.
     */
    public String lat;
    public String lids;
    public String livegbsId;
    public String lng;
    public String name;
    /**
     * A string, while openState and video are Integer; the class gives none of these values a
     * meaning.
     */
    public String online;
    public Integer openState;
    public String parentId;
    public String serial;
    public Integer shopId;
    public String status;
    public Integer video;
    //选中的item显示
    public boolean isSelected;

    public String getCityId() {
        return cityId;
    }

    public String getCode() {
        return code;
    }

    public CreationTimeDTO getCreationTime() {
        return creationTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public String getDeviceTypeLabel() {
        return deviceTypeLabel;
    }

    public String getDeviceUid() {
        return deviceUid;
    }

    public Integer getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLids() {
        return lids;
    }

    public String getLivegbsId() {
        return livegbsId;
    }

    public String getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getOnline() {
        return online;
    }

    public Integer getOpenState() {
        return openState;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSerial() {
        return serial;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getStatus() {
        return status;
    }

    public Integer getVideo() {
        return video;
    }

    /**
     * Follows the JavaBean pattern for a boolean named selected, so tools that use bean naming see
     * a property called selected, not isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreationTime(CreationTimeDTO creationTime) {
        this.creationTime = creationTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeLabel(String deviceTypeLabel) {
        this.deviceTypeLabel = deviceTypeLabel;
    }

    public void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLivegbsId(String livegbsId) {
        this.livegbsId = livegbsId;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setOpenState(Integer openState) {
        this.openState = openState;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Changes only this instance's flag; nothing clears it on other instances, so several devices
     * can be selected at once.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVideo(Integer video) {
        this.video = video;
    }

    public static class CreationTimeDTO {
    }
}
