package com.galdara.smarttravel.bean;

public class UserInfoBean {

    public String usedName;
    public String addressProvince;
    public String address;
    public String identityNum;
    public int modeling;
    public String friendsphoto;
    public String addressCounty;
    public String sex;
    public String addressCountyId;
    public String mobile;
    public String birthday;
    public String addressCity;
    public String facePhoto;
    public String name;

    public String getUsedName() {
        return usedName;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public String getAddress() {
        return address;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public int getModeling() {
        return modeling;
    }

    public String getFriendsphoto() {
        return friendsphoto;
    }

    public String getAddressCounty() {
        return addressCounty;
    }

    public String getSex() {
        return sex;
    }

    public String getAddressCountyId() {
        return addressCountyId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public String getFacePhoto() {
        return facePhoto;
    }

    public String getName() {
        return name;
    }
}
