package com.galdara.smarttravel.bean;

import java.util.List;

public class BBSArticleCommentBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String userId;
        public String id;
        public String created;
        public String nickName;
        public String content;
        public String friendsPhoto;
        public String replyCount;
        public String forumLevel;

        public String getUserId() {
            return userId;
        }

        public String getId() {
            return id;
        }

        public String getCreated() {
            return created;
        }

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public String getForumLevel() {
            return forumLevel;
        }
    }
}
