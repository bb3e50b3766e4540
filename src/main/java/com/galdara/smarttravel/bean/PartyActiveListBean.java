/*
 * Carries a list response for activity entries: a numeric code and a total count at the top, with
 * the entries in rows, each a RowsDTO holding one activity's text, times, contact details and
 * counters. Unlike PartyActiveBean, it has no current, pages or size fields, only total. Its
 * entries add activitiesTop, platformType, collectNum and commentNum. Every member is a single
 * read or write of a public field.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

/**
 * 首页--党建活动列表
 */
public class PartyActiveListBean {

    /**
     * code and total are boxed and null until set, so comparing code against an int literal
     * unboxes it and throws NullPointerException when it is missing.
     */
    public Integer code;
    public Integer total;
    /**
     * Nothing here ties rows to total, so the list's size and the total count need not match.
     */
    public List<RowsDTO> rows;

    public Integer getCode() {
        return code;
    }

    public Integer getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Static nested entry type; every time field and applicantsNumber is a String, while
     * activitiesTop, platformType, collectNum, commentNum, isComment and id are boxed Integer and
     * may be null.
     */
    public static class RowsDTO {

        public Integer activitiesTop;
        public String organizationId;
        public String isDelete;
        public String activityPoster;
        public Integer platformType;
        public String name;
        public Integer id;
        public String telephone;
        public String signupEndTime;
        public String signupStartTime;
        public String activityTitle;
        public String activityPlace;
        public String activityStartTime;
        public String activityEndTime;
        /**
         * applicantsNumber is text, so any arithmetic on it requires a parse step at the caller.
         */
        public String applicantsNumber;
        public String content;

        /**
         * These accessors use collectNum and commentNum before the fields are declared further
         * down; Java allows a method body to refer to fields declared later in the class, so the
         * order has no effect.
         */
        public Integer getCollectNum() {
            return collectNum;
        }

        public Integer getCommentNum() {
            return commentNum;
        }

        public void setCollectNum(Integer collectNum) {
            this.collectNum = collectNum;
        }

        public void setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
        }

        public Integer collectNum;
        public Integer commentNum;
        /**
         * isComment is boxed here, so an absent value reads as null, whereas
         * PartyActiveBean.RecordsBean uses a primitive int that reads 0.
         */
        public Integer isComment;


        public Integer getActivitiesTop() {
            return activitiesTop;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getActivityPoster() {
            return activityPoster;
        }

        public Integer getPlatformType() {
            return platformType;
        }

        public String getName() {
            return name;
        }

        public Integer getId() {
            return id;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getSignupEndTime() {
            return signupEndTime;
        }

        public String getSignupStartTime() {
            return signupStartTime;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityPlace() {
            return activityPlace;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public String getApplicantsNumber() {
            return applicantsNumber;
        }

        public String getContent() {
            return content;
        }

        public Integer getIsComment() {
            return isComment;
        }

        public void setActivitiesTop(Integer activitiesTop) {
            this.activitiesTop = activitiesTop;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setActivityPoster(String activityPoster) {
            this.activityPoster = activityPoster;
        }

        public void setPlatformType(Integer platformType) {
            this.platformType = platformType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setSignupEndTime(String signupEndTime) {
            this.signupEndTime = signupEndTime;
        }

        public void setSignupStartTime(String signupStartTime) {
            this.signupStartTime = signupStartTime;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public void setActivityPlace(String activityPlace) {
            this.activityPlace = activityPlace;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public void setApplicantsNumber(String applicantsNumber) {
            this.applicantsNumber = applicantsNumber;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIsComment(Integer isComment) {
            this.isComment = isComment;
        }
        /**
         * creationTime is declared after the other accessors but behaves like any other field; it
         * is a String with no format check.
         */
        public String creationTime;
        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }
    }
}
