package com.galdara.smarttravel.bean;

public class DeviceListBean {

    public String roomName;
    public String deviceId;
    public String deviceName;

    public String getRoomName() {
        return roomName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
