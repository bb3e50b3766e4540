/*
 * Serializable holder for one ranked activity entry: id, title, publishing organisation name,
 * sign-up total, and an image list kept as a single string. Fields are public and are also reached
 * through plain getters and setters that do no checks.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class ActivityRankingBean implements Serializable {

    public int activityId;
    public String imgListStr;
    public String publishingOrgName;
    /**
     * A boxed Integer, unlike activityId, so it can be null when no total is set, and unboxing a
     * null into an int throws.
     */
    public Integer signUpTotal;
    public String title;

    public int getActivityId() {
        return activityId;
    }

    public String getImgListStr() {
        return imgListStr;
    }

    public String getPublishingOrgName() {
        return publishingOrgName;
    }

    public Integer getSignUpTotal() {
        return signUpTotal;
    }

    public String getTitle() {
        return title;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setImgListStr(String imgListStr) {
        this.imgListStr = imgListStr;
    }

    public void setPublishingOrgName(String publishingOrgName) {
        this.publishingOrgName = publishingOrgName;
    }

    public void setSignUpTotal(Integer signUpTotal) {
        this.signUpTotal = signUpTotal;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
