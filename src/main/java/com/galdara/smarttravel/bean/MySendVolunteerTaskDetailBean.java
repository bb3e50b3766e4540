package com.galdara.smarttravel.bean;

public class MySendVolunteerTaskDetailBean {

    public String name;
    public String startTime;
    public String endTime;
    public String signUpPersonNumber;
    public String place;
    public String integral;
    public String description;
    public String statusName;
    public String reason;
    public String examineTime;

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSignUpPersonNumber() {
        return signUpPersonNumber;
    }

    public String getPlace() {
        return place;
    }

    public String getIntegral() {
        return integral;
    }

    public String getDescription() {
        return description;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getReason() {
        return reason;
    }

    public String getExamineTime() {
        return examineTime;
    }
}
