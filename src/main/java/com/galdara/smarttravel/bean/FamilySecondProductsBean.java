/*
 * Holds one second-hand item entry as a serializable bag of values. Every field is public and is
 * also reached through getters and setters that do no checks or conversion. Most fields are
 * Strings, including id, pid, picList and categoryIds. The five int fields (commentCount,
 * commentStatus, orderNumber, viewCount and voteUp) read 0 until set. Every field is a String or
 * an int, so Java serialization of the bean depends on no other type.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

/**
 * @desc:  交友广场二手商品
 */
public class FamilySecondProductsBean implements Serializable {

    /**
     * A single String despite its name, so any list content goes in and out as text; nothing here
     * splits it.
     */
    public String articleCategoryMappingList;
    public String articleType;
    /**
     * One String, not a collection; no separator is parsed in this bean.
     */
    public String categoryIds;
    public String commentContent;
    /**
     * An int that reads 0 until set; it is not derived from commentContent and is not updated when
     * that changes.
     */
    public int commentCount;
    /**
     * This status is an int, while favoriteStatus and voteUpStatus are Strings, so code comparing
     * statuses has to handle both kinds.
     */
    public int commentStatus;
    public String commentTime;
    public String content;
    /**
     * Held as text, like modified; neither is parsed nor compared with the other here.
     */
    public String created;
    public String favoriteStatus;
    /**
     * Stored independently of favoriteStatus; setting one never changes the other.
     */
    public String favorites;
    public String flag;
    public String friendsphoto;
    public String gridId;
    /**
     * A String here, unlike the int id of FamilyFriendsApplyListBean, so an unset value is null
     * rather than 0.
     */
    public String id;
    /**
     * This flag and isHomeShow are Strings, not booleans, so checks must match the exact stored
     * text.
     */
    public String isFriendShow;
    public String isHomeShow;
    public String lids;
    public String linkTo;
    public String metaDescription;
    public String metaKeywords;
    public String modified;
    /**
     * An int that defaults to 0, so entries never given a value all share 0.
     */
    public int orderNumber;
    /**
     * One String for all pictures; this bean does not break it into separate items.
     */
    public String picList;
    public String pid;
    public String remarks;
    public String residentName;
    public String status;
    public String summary;
    public String thumbnail;
    public String title;
    public String type;
    public String userId;
    /**
     * Accepts any int via its setter; nothing increments it here.
     */
    public int viewCount;
    public int voteUp;
    public String voteUpStatus;
    public String yardId;
    public String yardName;

    public String getArticleCategoryMappingList() {
        return articleCategoryMappingList;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public String getCommentContent() {
        return commentContent;
    }

    /**
     * Returns 0 both when the count was never set and when 0 was stored.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getFavoriteStatus() {
        return favoriteStatus;
    }

    public String getFavorites() {
        return favorites;
    }

    public String getFlag() {
        return flag;
    }

    public String getFriendsphoto() {
        return friendsphoto;
    }

    public String getGridId() {
        return gridId;
    }

    /**
     * Returns null when id was never set, since the field is a String.
     */
    public String getId() {
        return id;
    }

    public String getIsFriendShow() {
        return isFriendShow;
    }

    public String getIsHomeShow() {
        return isHomeShow;
    }

    public String getLids() {
        return lids;
    }

    public String getLinkTo() {
        return linkTo;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public String getMetaKeywords() {
        return metaKeywords;
    }

    public String getModified() {
        return modified;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getPicList() {
        return picList;
    }

    public String getPid() {
        return pid;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getResidentName() {
        return residentName;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getVoteUp() {
        return voteUp;
    }

    public String getVoteUpStatus() {
        return voteUpStatus;
    }

    public String getYardId() {
        return yardId;
    }

    public String getYardName() {
        return yardName;
    }

    public void setArticleCategoryMappingList(String articleCategoryMappingList) {
        this.articleCategoryMappingList = articleCategoryMappingList;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * Accepts any int, including negatives, and does not touch commentContent or commentTime.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Changes only favoriteStatus; favorites keeps its old value.
     */
    public void setFavoriteStatus(String favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFriendsphoto(String friendsphoto) {
        this.friendsphoto = friendsphoto;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFriendShow(String isFriendShow) {
        this.isFriendShow = isFriendShow;
    }

    public void setIsHomeShow(String isHomeShow) {
        this.isHomeShow = isHomeShow;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLinkTo(String linkTo) {
        this.linkTo = linkTo;
    }

    public void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public void setMetaKeywords(String metaKeywords) {
        this.metaKeywords = metaKeywords;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPicList(String picList) {
        this.picList = picList;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResidentName(String residentName) {
        this.residentName = residentName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Updates only the count; voteUpStatus is a separate String and is not changed here.
     */
    public void setVoteUp(int voteUp) {
        this.voteUp = voteUp;
    }

    public void setVoteUpStatus(String voteUpStatus) {
        this.voteUpStatus = voteUpStatus;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
