package com.galdara.smarttravel.bean;

public class PetDetailBean {

    public String vaccineTime;
    public String varietyName;
    public String bodyTypeName;
    public String sex;
    public String certificateNumber;
    public String vaccineFlag;
    public Integer variety;
    public String photoUrl;
    public String bodyType;
    public String certificateFlag;
    public String certificateTime;
    public String color;
    public int yardId;
    public String roomName;
    public String type;
    public String introduction;
    public String nickName;
    public String age;
    public String sterilizationFlag;
    public int roomId;

    public String getVaccineTime() {
        return vaccineTime;
    }

    public String getVarietyName() {
        return varietyName;
    }

    public String getBodyTypeName() {
        return bodyTypeName;
    }

    public String getSex() {
        return sex;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getVaccineFlag() {
        return vaccineFlag;
    }

    public Integer getVariety() {
        return variety;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getBodyType() {
        return bodyType;
    }

    public String getCertificateFlag() {
        return certificateFlag;
    }

    public String getCertificateTime() {
        return certificateTime;
    }

    public String getColor() {
        return color;
    }

    public int getYardId() {
        return yardId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getType() {
        return type;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAge() {
        return age;
    }

    public String getSterilizationFlag() {
        return sterilizationFlag;
    }

    public int getRoomId() {
        return roomId;
    }
}
