package com.galdara.smarttravel.bean;

public class NewUserInfoBean {

    public String residentId;
    public String message;
    public String introduction;
    public String loginIp;
    public String sex;
    public String nickName;
    public String mood;
    public String isPerfectInfo;
    public String friendsPhoto;
    public String job;
    public String name;

    public String getResidentId() {
        return residentId;
    }

    public String getMessage() {
        return message;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public String getSex() {
        return sex;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMood() {
        return mood;
    }

    public String getIsPerfectInfo() {
        return isPerfectInfo;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public String getJob() {
        return job;
    }

    public String getName() {
        return name;
    }
}
