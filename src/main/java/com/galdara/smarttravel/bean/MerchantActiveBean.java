package com.galdara.smarttravel.bean;

public class MerchantActiveBean {

    public String createTime;
    public String beginTime;
    public int merchantId;
    public int isUp;
    public String activityName;
    public String endTime;
    public String activityDetails;
    public String activityPhoto;

    public String getCreateTime() {
        return createTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getIsUp() {
        return isUp;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getActivityDetails() {
        return activityDetails;
    }

    public String getActivityPhoto() {
        return activityPhoto;
    }
}
