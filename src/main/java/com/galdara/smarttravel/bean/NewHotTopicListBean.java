package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class NewHotTopicListBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        public String dynamicNum;
        public String topicName;
        public String introduction;
        public String cover;
        public String id;
        public String backgroundImags;

        public String getDynamicNum() {
            return dynamicNum;
        }

        public void setDynamicNum(String dynamicNum) {
            this.dynamicNum = dynamicNum;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBackgroundImags() {
            return backgroundImags;
        }

        public void setBackgroundImags(String backgroundImags) {
            this.backgroundImags = backgroundImags;
        }
    }
}
