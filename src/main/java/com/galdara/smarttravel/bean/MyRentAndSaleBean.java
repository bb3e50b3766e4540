package com.galdara.smarttravel.bean;

import java.util.List;

public class MyRentAndSaleBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public String id;
        public String created;
        public String content;
        public String commentCount;
        public String favoriteCount;

        public String getId() {
            return id;
        }

        public String getCreated() {
            return created;
        }

        public String getContent() {
            return content;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getFavoriteCount() {
            return favoriteCount;
        }
    }
}
