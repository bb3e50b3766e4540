package com.galdara.smarttravel.bean;

import java.util.List;

public class FigureRuleOfLawBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public String title;
        public String thumbnail;
        public String id;
        public int userRead;

        public String getTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getId() {
            return id;
        }

        public int getUserRead() {
            return userRead;
        }

        public void setUserRead(int userRead) {
            this.userRead = userRead;
        }
    }
}
