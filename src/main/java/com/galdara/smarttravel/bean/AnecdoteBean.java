package com.galdara.smarttravel.bean;

import java.util.List;

public class AnecdoteBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public String title;
        public String articleSource;
        public String updateTime;
        public String id;

        public String getTitle() {
            return title;
        }

        public String getArticleSource() {
            return articleSource;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getId() {
            return id;
        }
    }
}
