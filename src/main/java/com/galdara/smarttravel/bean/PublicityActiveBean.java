package com.galdara.smarttravel.bean;

import java.util.List;

public class PublicityActiveBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public Integer id;
        public String creationTime;
        public String activityTitle;
        public String name;
        public String activityPoster;
        public String likeStatus;
        public String activityEndTime;
        public String content;
        public String activityStartTime;

        public Integer getId() {
            return id;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getName() {
            return name;
        }

        public String getActivityPoster() {
            return activityPoster;
        }

        public String getLikeStatus() {
            return likeStatus;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public String getContent() {
            return content;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }
    }
}
