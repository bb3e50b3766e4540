package com.galdara.smarttravel.bean;

import java.util.List;

public class VideoList2Bean {

    public boolean deviceSelected;
    public String name;
    public String camera;
    public String status;
    public String belowNumZX;
    public String belowNum;
    public int leave;
    public boolean open;
    public String id;
    public List<VideoList2Bean> children;
    public String parentId;
    public String serial;
    public String code;

    public boolean isDeviceSelected() {
        return deviceSelected;
    }

    public void setDeviceSelected(boolean deviceSelected) {
        this.deviceSelected = deviceSelected;
    }

    public String getName() {
        return name;
    }

    public String getCamera() {
        return camera;
    }

    public String getStatus() {
        return status;
    }

    public String getBelowNumZX() {
        return belowNumZX;
    }

    public String getBelowNum() {
        return belowNum;
    }

    public int getLeave() {
        return leave;
    }

    public void setLeave(int leave) {
        this.leave = leave;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getId() {
        return id;
    }

    public List<VideoList2Bean> getChildren() {
        return children;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSerial() {
        return serial;
    }

    public String getCode() {
        return code;
    }
}
