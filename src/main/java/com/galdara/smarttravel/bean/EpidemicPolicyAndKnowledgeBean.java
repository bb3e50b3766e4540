package com.galdara.smarttravel.bean;

import java.util.List;

public class EpidemicPolicyAndKnowledgeBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String centerName;
        public String created;
        public String title;
        public String thumbnail;
        public String id;

        public String getCenterName() {
            return centerName;
        }

        public String getCreated() {
            return created;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getId() {
            return id;
        }
    }
}
