package com.galdara.smarttravel.bean;

import java.util.List;

public class NewTopicDetailListBean {

    public int whetherFocus;
    public String idAllHistory;
    public PageBean page;

    public int getWhetherFocus() {
        return whetherFocus;
    }

    public String getIdAllHistory() {
        return idAllHistory;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {

        public List<PageBean.RecordsBean> records;

        public List<PageBean.RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            public String showTime;
            public String rappuserName;
            public String dynamicTitle;
            public int commentNum;
            public Integer favoriteNum;
            public Integer likeNum;
            public int voteUpStatus;
            public int collectionStatus;
            public String friendsPhoto;
            public String dynamicContent;
            public String id;

            public String getShowTime() {
                return showTime;
            }

            public String getRappuserName() {
                return rappuserName;
            }

            public String getDynamicTitle() {
                return dynamicTitle;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public Integer getFavoriteNum() {
                return favoriteNum;
            }

            public void setFavoriteNum(Integer favoriteNum) {
                this.favoriteNum = favoriteNum;
            }

            public Integer getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(Integer likeNum) {
                this.likeNum = likeNum;
            }

            public int getVoteUpStatus() {
                return voteUpStatus;
            }

            public void setVoteUpStatus(int voteUpStatus) {
                this.voteUpStatus = voteUpStatus;
            }

            public int getCollectionStatus() {
                return collectionStatus;
            }

            public void setCollectionStatus(int collectionStatus) {
                this.collectionStatus = collectionStatus;
            }

            public String getFriendsPhoto() {
                return friendsPhoto;
            }

            public String getDynamicContent() {
                return dynamicContent;
            }

            public String getId() {
                return id;
            }
        }
    }
}
