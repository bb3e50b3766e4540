package com.galdara.smarttravel.bean;

import java.util.List;

public class MineCollectionBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String id;
        public String created;
        public String title;
        public String summary;
        public String content;
        public String userId;

        public String getId() {
            return id;
        }

        public String getCreated() {
            return created;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getContent() {
            return content;
        }

        public String getUserId() {
            return userId;
        }
    }
}
