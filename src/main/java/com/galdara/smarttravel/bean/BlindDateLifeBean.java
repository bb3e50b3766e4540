package com.galdara.smarttravel.bean;

import java.util.List;

public class BlindDateLifeBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public String id;
        public String cover;
        public String title;
        public String createTime;
        public String creater;

        public String getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreater() {
            return creater;
        }
    }
}
