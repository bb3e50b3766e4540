/*
 * Carries one topic article as public fields with plain getters and setters, with no logic or
 * conversion between fields. Identifiers (id, topicId, rappuserId, idAllHistory) are Strings, and
 * counts (viewCount, commentNum, likeNum, favoriteNum) are nullable Integers. Flags come in two
 * forms: whetherFocus and whetherComment are Integers, while collectionStatus and voteUpStatus are
 * Strings, so code that tests them must match each field's type.
 */
package com.galdara.smarttravel.bean;

public class TopicArticelBean {

    /**
     * A String id, unlike the Integer id in TalkCircleBean.RecordsDTO, so ids from the two beans
     * are not interchangeable without conversion.
     */
    public String id;
    /**
     * Counts are Integer, so a missing value arrives as null; arithmetic such as likeNum + 1
     * unboxes it and throws NullPointerException unless it is checked first.
     */
    public Integer viewCount;
    public String dynamicTitle;
    public String dynamicContent;
    public String createTime;
    public String topicId;
    public String friendsPhoto;
    public String name;
    public String topicName;
    /**
     * Kept as a raw String; this class neither splits nor parses it.
     */
    public String idAllHistory;
    /**
     * An Integer flag, unlike the String status fields below; compare it with equals or after a
     * null check, since == against an int unboxes it.
     */
    public Integer whetherFocus;
    /**
     * Stored as a String, so a check against a number must compare text, not an int.
     */
    public String collectionStatus;
    public Integer commentNum;
    public Integer likeNum;
    public String rappuserId;
    public String voteUpStatus;
    public Integer favoriteNum;
    public Integer whetherComment;

    public String getCollectionStatus() {
        return collectionStatus;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public Integer getFavoriteNum() {
        return favoriteNum;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public String getId() {
        return id;
    }

    public String getIdAllHistory() {
        return idAllHistory;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public String getName() {
        return name;
    }

    public String getRappuserId() {
        return rappuserId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public String getVoteUpStatus() {
        return voteUpStatus;
    }

    public Integer getWhetherComment() {
        return whetherComment;
    }

    public Integer getWhetherFocus() {
        return whetherFocus;
    }

    public void setCollectionStatus(String collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public void setFavoriteNum(Integer favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setFriendsPhoto(String friendsPhoto) {
        this.friendsPhoto = friendsPhoto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdAllHistory(String idAllHistory) {
        this.idAllHistory = idAllHistory;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRappuserId(String rappuserId) {
        this.rappuserId = rappuserId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoteUpStatus(String voteUpStatus) {
        this.voteUpStatus = voteUpStatus;
    }

    public void setWhetherComment(Integer whetherComment) {
        this.whetherComment = whetherComment;
    }

    public void setWhetherFocus(Integer whetherFocus) {
        this.whetherFocus = whetherFocus;
    }
}
