package com.galdara.smarttravel.bean;

import java.util.List;

public class CommunityMienListBean {

    public List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO {

        public String createTime;
        public String title;
        public String picture;
        public Integer id;

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public Integer getId() {
            return id;
        }
    }
}
