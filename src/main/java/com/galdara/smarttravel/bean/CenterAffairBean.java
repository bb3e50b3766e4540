package com.galdara.smarttravel.bean;

import java.util.List;

public class CenterAffairBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public int id;
        public String createTime;
        public String title;
        public String centerTypeName;
        public int status;

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getCenterTypeName() {
            return centerTypeName;
        }

        public int getStatus() {
            return status;
        }
    }
}
