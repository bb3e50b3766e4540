package com.galdara.smarttravel.bean;

import java.util.List;

public class NewsBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String id;
        public String title;
        public String thumbnail;
        public String created;
        public String summary;
        public String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getCreated() {
            return created;
        }

        public String getSummary() {
            return summary;
        }

        public String getContent() {
            return content;
        }
    }
}
