package com.galdara.smarttravel.bean;

public class NpcAndTaldalinBean {

    public String name;
    public String dataType;
    public String photo;
    public String whetherDetailsExist;
    public String memberId;

    public String getName() {
        return name;
    }

    public String getDataType() {
        return dataType;
    }

    public String getPhoto() {
        return photo;
    }

    public String getWhetherDetailsExist() {
        return whetherDetailsExist;
    }

    public String getMemberId() {
        return memberId;
    }
}
