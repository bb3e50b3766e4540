/*
 * Holds one entry made of an image address, a title, a type string and a double score, with
 * getters and setters that only copy values in and out.
 */
package com.galdara.smarttravel.bean;

public class IntegratingTaskBean {

    public String picUrl;
    /**
     * A primitive double, so an unset score reads as 0.0 rather than null.
     */
    public double score;
    public String taskTitle;
    public String taskType;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
