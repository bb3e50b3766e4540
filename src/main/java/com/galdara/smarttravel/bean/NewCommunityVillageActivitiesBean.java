package com.galdara.smarttravel.bean;

import java.util.List;

public class NewCommunityVillageActivitiesBean {

    public List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO {

        public int id;
        public List<String> covers;
        public String title;
        public String category;
        public String createTime;

        public int getId() {
            return id;
        }

        public List<String> getCovers() {
            return covers;
        }

        public String getTitle() {
            return title;
        }

        public String getCategory() {
            return category;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
