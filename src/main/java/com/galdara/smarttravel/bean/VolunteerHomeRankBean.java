package com.galdara.smarttravel.bean;

public class VolunteerHomeRankBean {

    public String name;
    public String nickName;
    public String serviceArea;
    public String friendsPhoto;

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }
}
