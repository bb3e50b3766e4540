package com.galdara.smarttravel.bean;

public class VolunteerActivitiesBean {

    public Integer id;
    public String publishingOrgName;
    public String beginTime;
    public String endTime;
    public String title;
    public String address;
    public String activityStatus;
    public String signUpTotal;
    public String peopleNumber;

    public Integer getId() {
        return id;
    }

    public String getPublishingOrgName() {
        return publishingOrgName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getSignUpTotal() {
        return signUpTotal;
    }

    public String getPeopleNumber() {
        return peopleNumber;
    }
}
