/*
 * Holds one circle post in full, with counts, the viewer's flags, text and picture fields, as a
 * Serializable data object. It extends the fields of FriendCircleDetailPageListBean.Item with
 * title, address, view count and three flags. Every numeric field is primitive, so any value that
 * was never set reads as 0 or false, not null.
 */
package com.galdara.smarttravel.module.mine.model;

import java.io.Serializable;

public class FriendCircleDetailPageDetailBean implements Serializable {
    /**
     * A long, matching FriendCircleDetailBean.id, while the post's own id is an int.
     */
    public long circleId;

    public int commentNum;

    public String createTime;

    /**
     * An int here, so an id above Integer.MAX_VALUE (2147483647) cannot be stored.
     */
    public int id;

    public int likeNum;

    public String nickName;

    public String note;

    /**
     * A single String; nothing here splits it into several pictures.
     */
    public String picture;

    public String friendsPhoto;
    public String title;
    public String address;
    public String userId;
    /**
     * whetherCollect and whetherLike are booleans read through isWhetherCollect and isWhetherLike,
     * so an unset flag reads as false.
     */
    public boolean whetherCollect;
    public boolean whetherLike;
    /**
     * An int, not a boolean like the two flags above, so callers compare numbers; this class
     * defines no meaning for any value.
     */
    public int whetherCompetitive;
    /**
     * Added alongside the other counters, with a getter and setter placed ahead of the rest.
     */
    public int viewNum;

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public long getCircleId() {
        return circleId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNote() {
        return note;
    }

    public String getPicture() {
        return picture;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isWhetherCollect() {
        return whetherCollect;
    }

    public boolean isWhetherLike() {
        return whetherLike;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setFriendsPhoto(String friendsPhoto) {
        this.friendsPhoto = friendsPhoto;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWhetherCollect(boolean whetherCollect) {
        this.whetherCollect = whetherCollect;
    }

    public void setWhetherLike(boolean whetherLike) {
        this.whetherLike = whetherLike;
    }

    public int getWhetherCompetitive() {
        return whetherCompetitive;
    }

    public void setWhetherCompetitive(int whetherCompetitive) {
        this.whetherCompetitive = whetherCompetitive;
    }
}
