package com.galdara.smarttravel.bean;

import java.util.List;

public class RuralDynamicsBean {

    public List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {

        public int id;
        public String title;
        public String createTime;
        public String coverUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}
