package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class NewBBSDynamicCommentBean {

    public List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO implements Serializable {

        public String appUserId;
        public int id;
        public boolean whetherLike;
        public int likeTotal;
        public String commentDate;
        public String commentTotalStr;
        public String commentNickName;
        public String commentDetails;
        public String commentHeadPicture;
        public Integer dataId;

        public String getAppUserId() {
            return appUserId;
        }

        public int getId() {
            return id;
        }

        public boolean getWhetherLike() {
            return whetherLike;
        }

        public void setWhetherLike(boolean whetherLike) {
            this.whetherLike = whetherLike;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public void setLikeTotal(int likeTotal) {
            this.likeTotal = likeTotal;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public String getCommentTotalStr() {
            return commentTotalStr;
        }

        public String getCommentNickName() {
            return commentNickName;
        }

        public String getCommentDetails() {
            return commentDetails;
        }

        public String getCommentHeadPicture() {
            return commentHeadPicture;
        }

        public Integer getDataId() {
            return dataId;
        }
    }
}
