package com.galdara.smarttravel.bean;

public class SkyEyeInfoBean {

    public String code;
    public String status;
    public String name;
    public String ptzType;
    public String type;
    public String url;
    public String id;
    public String deviceId;
    public String latItude;
    public String longItude;
    public String serial;

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getPtzType() {
        return ptzType;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLatItude() {
        return latItude;
    }

    public String getLongItude() {
        return longItude;
    }

    public String getSerial() {
        return serial;
    }
}
