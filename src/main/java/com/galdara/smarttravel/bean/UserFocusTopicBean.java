package com.galdara.smarttravel.bean;

public class UserFocusTopicBean {

    public String topicId;
    public String backgroundImags;
    public String cover;
    public String dynamicNum;
    public String introduction;
    public String idAllHistory;
    public String topicName;

    public String getTopicId() {
        return topicId;
    }

    public String getBackgroundImags() {
        return backgroundImags;
    }

    public String getCover() {
        return cover;
    }

    public String getDynamicNum() {
        return dynamicNum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIdAllHistory() {
        return idAllHistory;
    }

    public String getTopicName() {
        return topicName;
    }
}
