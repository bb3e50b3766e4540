package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralTaskRecordBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {

        public String taskTypeStr;
        public String createTime;
        public int status;
        public double score;
        public String taskType;
        public String description;
        public List<String> atts;
        public String opinion;

        public String getTaskTypeStr() {
            return taskTypeStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public double getScore() {
            return score;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getAtts() {
            return atts;
        }

        public String getOpinion() {
            return opinion;
        }
    }
}
