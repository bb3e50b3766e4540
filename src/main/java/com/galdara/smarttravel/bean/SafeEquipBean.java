package com.galdara.smarttravel.bean;

public class SafeEquipBean {

    public String deviceId;
    public String status;
    public String isShare;
    public String nwDeviceName;
    public String defenceStatus;
    public int whetherRead;
    public String deviceName;
    public boolean selected;

    public String getDeviceId() {
        return deviceId;
    }

    public String getStatus() {
        return status;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getNwDeviceName() {
        return nwDeviceName;
    }

    public String getDefenceStatus() {
        return defenceStatus;
    }

    public int getWhetherRead() {
        return whetherRead;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
