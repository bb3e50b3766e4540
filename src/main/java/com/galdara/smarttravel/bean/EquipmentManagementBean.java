/*
 * Groups devices under one category: categoryName, icon, id and status describe the category, and
 * devices lists its DevicesDTO entries. Each DevicesDTO carries string and int identifiers, a
 * category and website string, deviceType and deviceCheck ints, and its room as roomId and
 * roomName. Both types only store values; they do not keep roomId in step with roomName or status
 * in step with the devices.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class EquipmentManagementBean {

    public String categoryName;
    public String icon;
    /**
     * id and status are primitive int, so an unset value reads 0 rather than null.
     */
    public int id;
    public int status;
    public List<DevicesDTO> devices;

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the stored list reference, which stays null until set, so callers must check it
     * before iterating.
     */
    public List<DevicesDTO> getDevices() {
        return devices;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDevices(List<DevicesDTO> devices) {
        this.devices = devices;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so entries can be created on their own; every int field here defaults to 0
     * when never set.
     */
    public static class DevicesDTO {
        public String deviceCategory;
        public int deviceCheck;
        /**
         * deviceId and imei are strings while id is an int, so the three identifiers differ in
         * type.
         */
        public String deviceId;
        public int deviceType;
        public int id;
        public String imei;
        public int roomId;
        public String roomName;
        public String website;

        public String getDeviceCategory() {
            return deviceCategory;
        }

        public int getDeviceCheck() {
            return deviceCheck;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public int getId() {
            return id;
        }

        public String getImei() {
            return imei;
        }

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getWebsite() {
            return website;
        }

        public void setDeviceCategory(String deviceCategory) {
            this.deviceCategory = deviceCategory;
        }

        public void setDeviceCheck(int deviceCheck) {
            this.deviceCheck = deviceCheck;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setWebsite(String website) {
            this.website = website;
        }
    }
}
