package com.galdara.smarttravel.bean;

public class BindEquipSelectHouseBean {

    public String roomName;
    public int roomId;
    public int yardId;

    public String getRoomName() {
        return roomName;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getYardId() {
        return yardId;
    }
}
