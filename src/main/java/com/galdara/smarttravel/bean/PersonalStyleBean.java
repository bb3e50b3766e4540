package com.galdara.smarttravel.bean;

import java.util.List;

public class PersonalStyleBean {

    public List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO {

        public String picUrl;
        public int id;

        public String getPicUrl() {
            return picUrl;
        }

        public int getId() {
            return id;
        }
    }
}
