package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class OtherBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        public String voteUpStatus;
        public int voteUp;
        public int commentCount;
        public int viewCount;
        public String id;
        public String friendsphoto;
        public String residentName;
        public String created;
        public String thumbnail;
        public String summary;
        public String title;

        public String getVoteUpStatus() {
            return voteUpStatus;
        }

        public void setVoteUpStatus(String voteUpStatus) {
            this.voteUpStatus = voteUpStatus;
        }

        public int getVoteUp() {
            return voteUp;
        }

        public void setVoteUp(int voteUp) {
            this.voteUp = voteUp;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public String getId() {
            return id;
        }

        public String getFriendsphoto() {
            return friendsphoto;
        }

        public String getResidentName() {
            return residentName;
        }

        public String getCreated() {
            return created;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }
    }
}
