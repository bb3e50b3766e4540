package com.galdara.smarttravel.bean;

import java.util.List;

public class MerchantAcitvesBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String activityName;
        public String activityDetails;
        public String activityPhoto;
        public String runStatus;
        public String synopsis;
        public String beginTime;
        public String endTime;
        public Integer activityId;

        public String getActivityName() {
            return activityName;
        }

        public String getActivityDetails() {
            return activityDetails;
        }

        public String getActivityPhoto() {
            return activityPhoto;
        }

        public String getRunStatus() {
            return runStatus;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getActivityId() {
            return activityId;
        }
    }
}
