package com.galdara.smarttravel.bean;

import java.util.List;

public class GovGuidanceBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String id;
        public String title;
        public String centerName;
        public String created;
        public String thumbnail;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCenterName() {
            return centerName;
        }

        public String getCreated() {
            return created;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
