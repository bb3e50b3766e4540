/*
 * Describes one volunteer activity as seen from one sign-up. It holds the activity's ids, title,
 * place, type and publishing organization, its time span both as separate begin and end strings
 * and as one ready-made text, and the sign-up's id, status code, status text and counts. All
 * numbers are boxed Integers and all times are Strings, so nothing here parses or checks dates,
 * and each field is null until set. The class is Serializable and holds only String and Integer
 * fields, both of which are Serializable themselves.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class MineVolunteerActivitiesBean implements Serializable {

    /**
     * activityId : 18
     * activityStatus : 活动已取消
     * address : 测试亲情餐厅
     * auditFlag : 3
     * beginTime : 2022-8-26
     * endTime : 2022-8-31
     * peopleNumber : 89
     * publishingOrgName : 再接再厉组织
     * reason : 测试
     * signId : 48
     * signUpStatus : 0
     * signUpStatusStr : 等待审核
     * signUpTotal : 10
     * timeStr : 时间:8月26日-8月31日10:50 - 14:30
     * title : 测试亲情活动
     * volunteerId : 18
     * volunteerType : 测试亲情类型
     */

    public Integer activityId;
    /**
     * activityStatus and signUpStatusStr are ready-made text that sits beside the numeric codes
     * auditFlag and signUpStatus. Nothing here keeps a text and its code in step, so setting one
     * leaves the other unchanged.
     */
    public String activityStatus;
    public String address;
    public Integer auditFlag;
    /**
     * beginTime and endTime are plain strings. When months aren't zero-padded, string comparison
     * doesn't give date order: "8" compares greater than "10" because '8' > '1'. Parse them before
     * comparing.
     */
    public String beginTime;
    public String endTime;
    /**
     * peopleNumber and signUpTotal are separate Integers, and nothing here keeps one at or below
     * the other. Either may be null, so check both before taking a difference such as 89 - 10 =
     * 79.
     */
    public Integer peopleNumber;
    public String publishingOrgName;
    public String reason;
    /**
     * signId and volunteerId are independent of activityId. Each is null until set, and unboxing
     * any of them into an int throws NullPointerException.
     */
    public Integer signId;
    public Integer signUpStatus;
    public String signUpStatusStr;
    public Integer signUpTotal;
    public String timeStr;
    public String title;
    public Integer volunteerId;
    public String volunteerType;

    public Integer getActivityId() {
        return activityId;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getAddress() {
        return address;
    }

    public Integer getAuditFlag() {
        return auditFlag;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getPeopleNumber() {
        return peopleNumber;
    }

    public String getPublishingOrgName() {
        return publishingOrgName;
    }

    public String getReason() {
        return reason;
    }

    public Integer getSignId() {
        return signId;
    }

    public Integer getSignUpStatus() {
        return signUpStatus;
    }

    public String getSignUpStatusStr() {
        return signUpStatusStr;
    }

    public Integer getSignUpTotal() {
        return signUpTotal;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public Integer getVolunteerId() {
        return volunteerId;
    }

    public String getVolunteerType() {
        return volunteerType;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuditFlag(Integer auditFlag) {
        this.auditFlag = auditFlag;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPeopleNumber(Integer peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setPublishingOrgName(String publishingOrgName) {
        this.publishingOrgName = publishingOrgName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSignId(Integer signId) {
        this.signId = signId;
    }

    public void setSignUpStatus(Integer signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public void setSignUpStatusStr(String signUpStatusStr) {
        this.signUpStatusStr = signUpStatusStr;
    }

    public void setSignUpTotal(Integer signUpTotal) {
        this.signUpTotal = signUpTotal;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolunteerId(Integer volunteerId) {
        this.volunteerId = volunteerId;
    }

    public void setVolunteerType(String volunteerType) {
        this.volunteerType = volunteerType;
    }
}
