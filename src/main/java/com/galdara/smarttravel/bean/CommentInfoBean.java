package com.galdara.smarttravel.bean;

import java.util.List;

public class CommentInfoBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String friendsPhoto;
        public String author;
        public String content;
        public String created;

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getCreated() {
            return created;
        }
    }
}
