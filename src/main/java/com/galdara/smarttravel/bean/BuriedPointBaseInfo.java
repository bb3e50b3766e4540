/*
 * Collects fifteen String values about a user, device, location and app state into one object,
 * each with a plain getter and setter that store and return the value unchanged. Every field,
 * including longitude, latitude, loginFlag and wifiFlag, is a String, so no parsing, range check
 * or formatting happens here: a coordinate set as "30.5" is returned as exactly "30.5", and null
 * stays null.
 */
package com.galdara.smarttravel.bean;

public class BuriedPointBaseInfo {

    public String userId;
    public String phoneModel;
    public String phoneBrand;
    /**
     * Coordinates stay text, so a caller that needs numbers must parse them and handle null or
     * non-numeric values itself.
     */
    public String longitude;
    public String latitude;
    public String imei;
    public String villageId;
    public String country;
    public String province;
    public String city;
    public String mac;
    public String trafficSourceId;
    /**
     * These flags are Strings rather than booleans, so whatever text is set, including null, is
     * returned as it is.
     */
    public String loginFlag;
    public String wifiFlag;
    public String appVersion;

    public String getAppVersion() {
        return appVersion;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getImei() {
        return imei;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLoginFlag() {
        return loginFlag;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMac() {
        return mac;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getProvince() {
        return province;
    }

    public String getTrafficSourceId() {
        return trafficSourceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVillageId() {
        return villageId;
    }

    public String getWifiFlag() {
        return wifiFlag;
    }

    /**
     * Setters do not validate, so the object may be only partly filled, and any getter whose
     * setter was never called returns null.
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTrafficSourceId(String trafficSourceId) {
        this.trafficSourceId = trafficSourceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setWifiFlag(String wifiFlag) {
        this.wifiFlag = wifiFlag;
    }


}
