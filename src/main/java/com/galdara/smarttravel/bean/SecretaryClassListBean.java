package com.galdara.smarttravel.bean;

import java.util.List;

public class SecretaryClassListBean {

    public List<Item> rows;

    public List<Item> getRows() {
        return rows;
    }

    public static class Item {

        public int id;
        public String createTime;
        public String title;
        public String name;
        public String thumbnail;

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
