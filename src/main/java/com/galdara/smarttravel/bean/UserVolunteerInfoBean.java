package com.galdara.smarttravel.bean;

public class UserVolunteerInfoBean {

    public String nickName;
    public String phone;
    public String friendsPhoto;
    public Boolean whetherVolunteer;
    public String skillName;
    public String freeTime;

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public Boolean getWhetherVolunteer() {
        return whetherVolunteer;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getFreeTime() {
        return freeTime;
    }
}
