package com.galdara.smarttravel.bean;

import java.util.List;

public class InformationBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String content;
        public String house;
        public String createDate;

        public String getContent() {
            return content;
        }

        public String getHouse() {
            return house;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
