package com.galdara.smarttravel.bean;

import java.util.List;

public class PostingDetailBean {

    public int commentCount;
    public int voteUp;
    public String voteUpStatus;
    public String title;
    public String thumbnail;
    public List<FavoritesBean> favorites;
    public String content;
    public String friendsphoto;
    public String created;
    public String residentName;

    public int getCommentCount() {
        return commentCount;
    }

    public int getVoteUp() {
        return voteUp;
    }

    public void setVoteUp(int voteUp) {
        this.voteUp = voteUp;
    }

    public String getVoteUpStatus() {
        return voteUpStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public List<FavoritesBean> getFavorites() {
        return favorites;
    }

    public String getContent() {
        return content;
    }

    public String getFriendsphoto() {
        return friendsphoto;
    }

    public String getCreated() {
        return created;
    }

    public String getResidentName() {
        return residentName;
    }

    public static class FavoritesBean {

        public String sourceType;
        public int isDelete;

        public String getSourceType() {
            return sourceType;
        }

        public int getIsDelete() {
            return isDelete;
        }
    }
}
