/*
 * Holds the details of one community topic in public fields, each with a plain getter and setter
 * that read or write the field unchanged, so a caller sees the same value whether it uses the
 * field or the accessor. Implementing Serializable lets an instance be written by Java object
 * serialization, and every field type here (String, int, Integer) is itself serializable. Most
 * counters are primitive ints that start at 0, while favoriteCount is a boxed Integer that starts
 * as null. The status values are Strings, except commentStatus and commentStatusByMe, which are
 * ints.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

/**
 * 社区 话题详情
 */
public class BBSArticleBean implements Serializable {

    /**
     * id, userId and yardId are Strings here, unlike the int or Integer ids in some other beans of
     * this package, so comparing them across beans needs a conversion.
     */
    public String id;
    public String yardId;
    public String userId;
    public String title;
    public String content;
    public String centerName;
    public String source;
    public String created;
    public String followStatus;
    public String thumbnail;
    /**
     * viewCount, voteUp and commentCount are ints, so an object whose setters were never called
     * reads 0 rather than null.
     */
    public int viewCount;
    public int voteUp;
    public int commentCount;
    /**
     * commentStatusByMe and commentStatus are int flags, while followStatus, voteUpStatus and
     * favoriteStatus are Strings, so each must be compared using the type it actually has.
     */
    public int commentStatusByMe;
    public int commentStatus;
    /**
     * The explicit 0 is the same default an int field gets anyway, so getFollowPlatform returns 0
     * until setFollowPlatform is called.
     */
    public int followPlatform=0;
    public String voteUpStatus;
    public String viewByMyselfArticle;
    public String nickName;
    public String friendsphoto;
    public String forumLevel;
    public String job;
    public String articleAllStatusId;
    public String favoriteStatus;
    /**
     * Boxed, so it stays null until set; unboxing it, as in int n = bean.getFavoriteCount(),
     * throws NullPointerException in that case.
     */
    public Integer favoriteCount;
    /**
     * idAllHistory and articleAllStatusId are plain Strings with no derived value; they change
     * only through their setters or direct field writes.
     */
    public String idAllHistory;
    public String getArticleAllStatusId() {
        return articleAllStatusId;
    }

    public String getCenterName() {
        return centerName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public int getCommentStatusByMe() {
        return commentStatusByMe;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public String getFavoriteStatus() {
        return favoriteStatus;
    }

    public int getFollowPlatform() {
        return followPlatform;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public String getForumLevel() {
        return forumLevel;
    }

    public String getFriendsphoto() {
        return friendsphoto;
    }

    public String getId() {
        return id;
    }

    public String getIdAllHistory() {
        return idAllHistory;
    }

    public String getJob() {
        return job;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSource() {
        return source;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getViewByMyselfArticle() {
        return viewByMyselfArticle;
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

    /**
     * Setters assign with no validation, so a null String passes straight through and is returned
     * by the matching getter.
     */
    public void setArticleAllStatusId(String articleAllStatusId) {
        this.articleAllStatusId = articleAllStatusId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCommentStatusByMe(int commentStatusByMe) {
        this.commentStatusByMe = commentStatusByMe;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setFavoriteStatus(String favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setFollowPlatform(int followPlatform) {
        this.followPlatform = followPlatform;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public void setForumLevel(String forumLevel) {
        this.forumLevel = forumLevel;
    }

    public void setFriendsphoto(String friendsphoto) {
        this.friendsphoto = friendsphoto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdAllHistory(String idAllHistory) {
        this.idAllHistory = idAllHistory;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewByMyselfArticle(String viewByMyselfArticle) {
        this.viewByMyselfArticle = viewByMyselfArticle;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoteUp(int voteUp) {
        this.voteUp = voteUp;
    }

    public void setVoteUpStatus(String voteUpStatus) {
        this.voteUpStatus = voteUpStatus;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }


}
