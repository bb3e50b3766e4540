package com.galdara.smarttravel.bean;

public class RoomListBean {

    public String roomNum;
    public boolean selected;
    public String floorNum;
    public String id;

    public String getRoomNum() {
        return roomNum;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public String getId() {
        return id;
    }
}
