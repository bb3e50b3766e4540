/*
 * Holds one comment in public fields with plain getters and setters, and nests replies through
 * appCommentVos, a list of this same type, so a thread forms a tree whose depth is set by whoever
 * fills it. Every numeric field is a boxed Integer and starts as null, as does the list, so code
 * that unboxes counts or walks replies has to check for null first.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class BBSArticleCommentDetailBean {

    public String id;
    public String articleId;
    public String rappuserId;
    /**
     * replyCount is stored on its own and nothing here ties it to the size of appCommentVos, so
     * the two can disagree, for example replyCount 3 with a list of one element.
     */
    public Integer replyCount;
    public String userId;
    public String content;
    public String created;
    public String status;
    public Integer voteUp;
    public Integer voteDown;
    public String friendsPhoto;
    public String nickName;
    public Integer orderNumber;
    public String forumLevel;
    public String author;
    /**
     * Each element can hold its own appCommentVos, so visiting every reply means descending
     * through each level, recursively or with a stack; at any level the list may be null if it was
     * never set.
     */
    public List<BBSArticleCommentDetailBean> appCommentVos;

    public List<BBSArticleCommentDetailBean> getAppCommentVos() {
        return appCommentVos;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getForumLevel() {
        return forumLevel;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public String getRappuserId() {
        return rappuserId;
    }

    public Integer getReplyCount() {
        return replyCount;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getVoteDown() {
        return voteDown;
    }

    public Integer getVoteUp() {
        return voteUp;
    }

    /**
     * Stores the given list reference itself, so later changes a caller makes to that list are
     * visible through this bean.
     */
    public void setAppCommentVos(List<BBSArticleCommentDetailBean> appCommentVos) {
        this.appCommentVos = appCommentVos;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setForumLevel(String forumLevel) {
        this.forumLevel = forumLevel;
    }

    public void setFriendsPhoto(String friendsPhoto) {
        this.friendsPhoto = friendsPhoto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRappuserId(String rappuserId) {
        this.rappuserId = rappuserId;
    }

    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;

    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoteDown(Integer voteDown) {
        this.voteDown = voteDown;
    }

    public void setVoteUp(Integer voteUp) {
        this.voteUp = voteUp;
    }



}
