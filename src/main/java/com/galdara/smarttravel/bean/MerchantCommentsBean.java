package com.galdara.smarttravel.bean;

import java.util.List;

public class MerchantCommentsBean {

    public List<RecordsBean> records;
    public Integer total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    public static class RecordsBean {

        public int replyCount;
        public String nickName;
        public String createTime;
        public String commentContent;
        public String friendsPhoto;
        public int idComment;

        public int getReplyCount() {
            return replyCount;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public int getIdComment() {
            return idComment;
        }
    }
}
