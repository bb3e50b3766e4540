/*
 * A flat record of one item with text, list, id, score and status fields, all public and also
 * exposed through getters and setters. It has the same fields as GoodPeopleAndGoodDeedsBean.Data
 * except mobile and userName. getTitle is the only accessor that changes what it returns: it turns
 * a null title into an empty string.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class GoodThingsInDetailBean {
    public String appUserId;
    public String attachments;
    public List<String> atts;
    public String createTime;
    public String description;
    /**
     * id, score and status are primitives that default to 0, so an unset value cannot be told
     * apart from zero.
     */
    public int id;
    public String lids;
    public String opinion;
    public int score;
    public int status;
    public String taskType;
    public String taskTypeStr;
    public String title;
    public String updateTime;


    public String getAppUserId() {
        return appUserId;
    }

    public String getAttachments() {
        return attachments;
    }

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

    /**
     * Returns an empty string instead of null, so callers can call length() or concatenate without
     * a null check. The public field itself can still be null when read directly.
     */
    public String getTitle() {
        if(title==null){
            return "";
        }
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeStr(String taskTypeStr) {
        this.taskTypeStr = taskTypeStr;
    }

    /**
     * Stores null as given. Only the getter substitutes the empty string, so after setTitle(null),
     * getTitle() returns "" while title is still null.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
