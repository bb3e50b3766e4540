package com.galdara.smarttravel.bean;

import java.util.List;

public class MyPartyMembersBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String name;
        public String job;
        public String photo;

        public String getName() {
            return name;
        }

        public String getJob() {
            return job;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
