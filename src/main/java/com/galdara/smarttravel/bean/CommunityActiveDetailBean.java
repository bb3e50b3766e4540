package com.galdara.smarttravel.bean;

public class CommunityActiveDetailBean {

    public String activitySite;
    public String applyStartTime;
    public String title;
    public String applyEndTime;
    public String activityEndTime;
    public int applyNum;
    public String phone;
    public String applyStatus;
    public String content;
    public String allowNum;
    public String activityStartTime;
    public int isApply;

    public String getActivitySite() {
        return activitySite;
    }

    public String getApplyStartTime() {
        return applyStartTime;
    }

    public String getTitle() {
        return title;
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getContent() {
        return content;
    }

    public String getAllowNum() {
        return allowNum;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public int getIsApply() {
        return isApply;
    }
}
