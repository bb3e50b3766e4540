/*
 * Wraps a list of Data entries, each a flat record of text, list, id, score and status fields.
 * Data exposes its fields as public and also through plain getters and setters. The outer bean
 * only holds the list reference, and Data stores values as given, with no checks or conversions.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class GoodPeopleAndGoodDeedsBean {


    /**
     * Null until set. The getter hands back this same reference and the setter keeps the caller's
     * list, so changes made through either are shared.
     */
    public List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }
    /**
     * A static nested class, so an entry can be created without an outer bean, as new
     * GoodPeopleAndGoodDeedsBean.Data(). Its reference fields start as null and its int fields
     * start at 0.
     */
    public static class Data{

        public String appUserId;
        /**
         * attachments and atts are independent fields; setting one never updates the other here.
         */
        public String attachments;
        public List<String> atts;
        /**
         * createTime and updateTime stay as text; no parsing or ordering is done in this class.
         */
        public String createTime;
        public String description;
        /**
         * id, score and status are primitive ints. They are never null and read 0 when unset, so a
         * missing value reads the same as a real zero.
         */
        public int id;
        public String lids;
        public String mobile;
        public String opinion;
        public int score;
        public int status;
        public String taskType;
        public String taskTypeStr;
        public String title;
        public String updateTime;
        public String userName;

        public String getAppUserId() {
            return appUserId;
        }

        public String getAttachments() {
            return attachments;
        }

        /**
         * Returns the stored list itself, or null if it was never set; edits to the returned list
         * change this entry.
         */
        public List<String> getAtts() {
            return atts;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getLids() {
            return lids;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOpinion() {
            return opinion;
        }

        public int getScore() {
            return score;
        }

        public int getStatus() {
            return status;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getTaskTypeStr() {
            return taskTypeStr;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        public void setAttachments(String attachments) {
            this.attachments = attachments;
        }

        public void setAtts(List<String> atts) {
            this.atts = atts;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Accepts any int; the class places no bound on status or score.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public void setTaskTypeStr(String taskTypeStr) {
            this.taskTypeStr = taskTypeStr;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

}
