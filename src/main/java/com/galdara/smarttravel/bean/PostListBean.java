package com.galdara.smarttravel.bean;

import java.util.List;

public class PostListBean {

    public String message;
    public List<RecordsBean> records;

    public String getMessage() {
        return message;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String created;
        public String title;
        public int commentCount;
        public int voteUp;
        public String residentName;
        public String friendsphoto;
        public String content;
        public String id;
        public String voteUpStatus;

        public String getCreated() {
            return created;
        }

        public String getTitle() {
            return title;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getVoteUp() {
            return voteUp;
        }

        public void setVoteUp(int voteUp) {
            this.voteUp = voteUp;
        }

        public String getResidentName() {
            return residentName;
        }

        public String getFriendsphoto() {
            return friendsphoto;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public void setVoteUpStatus(String voteUpStatus) {
            this.voteUpStatus = voteUpStatus;
        }

        public boolean isVoteUp() {
            return "1".equals(voteUpStatus);
        }
    }
}
