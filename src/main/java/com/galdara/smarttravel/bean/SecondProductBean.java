package com.galdara.smarttravel.bean;

import java.util.List;

public class SecondProductBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String id;
        public String isFriendShow;
        public String isHomeShow;
        public String commentCount;
        public String viewCount;
        public String title;
        public String content;

        public String getId() {
            return id;
        }

        public String getIsFriendShow() {
            return isFriendShow;
        }

        public void setIsFriendShow(String isFriendShow) {
            this.isFriendShow = isFriendShow;
        }

        public String getIsHomeShow() {
            return isHomeShow;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
