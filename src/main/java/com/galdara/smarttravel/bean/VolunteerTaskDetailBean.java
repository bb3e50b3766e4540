package com.galdara.smarttravel.bean;

import java.util.List;

public class VolunteerTaskDetailBean {

    public String startTime;
    public String endTime;
    public String personNumber;
    public Integer integral;
    public String name;
    public String place;
    public Integer id;
    public String signUpPersonNumber;
    public String description;
    public List<String> friendsPhotoList;
    public String voucher;
    public Integer status;
    public String picture;
    public boolean whetherVolunteer;
    public boolean canJoinActivity;
    public boolean registeredActivity;
    public int volunteerId;
    public boolean whetherMaxNumber;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPersonNumber() {
        return personNumber;
    }

    public Integer getIntegral() {
        return integral;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public Integer getId() {
        return id;
    }

    public String getSignUpPersonNumber() {
        return signUpPersonNumber;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getFriendsPhotoList() {
        return friendsPhotoList;
    }

    public String getVoucher() {
        return voucher;
    }

    public Integer getStatus() {
        return status;
    }

    public String getPicture() {
        return picture;
    }

    public boolean getWhetherVolunteer() {
        return whetherVolunteer;
    }

    public boolean getCanJoinActivity() {
        return canJoinActivity;
    }

    public boolean getRegisteredActivity() {
        return registeredActivity;
    }

    public int getVolunteerId() {
        return volunteerId;
    }

    public boolean getWhetherMaxNumber() {
        return whetherMaxNumber;
    }
}
