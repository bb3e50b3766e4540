/*
 * Holds the full detail of one news item: text fields, three Boolean flags and two boxed counters,
 * each behind a getter and setter that only read or write the matching public field. No value is
 * derived from another. For instance, countComment and voteUp keep whatever was stored, and
 * nothing updates them when a flag such as canVoteUp changes.
 */
package com.galdara.smarttravel.bean;

public class ZCNewsDetailBean {

    public String author;
    public String beforTime;
    /**
     * canVoteUp, isComment and isisArticle are Boolean wrappers that start as null; testing one
     * directly in an if unboxes it and throws NullPointerException, while
     * Boolean.TRUE.equals(value) treats null as false.
     */
    public Boolean canVoteUp;
    public String content;
    /**
     * createTime, created and beforTime are separate strings; setting one does not fill the
     * others, and none of them is parsed.
     */
    public String createTime;
    public String created;
    public String id;
    public Boolean isComment;
    public Boolean isisArticle;
    public String photo;
    public String sendSource;
    public String thumbnail;
    public String title;
    public String userId;
    public Integer voteUp;
    /**
     * Declared last, with its accessors placed first, yet it is an ordinary field like the rest:
     * null until set, and left unchanged when voteUp or content change.
     */
    public Integer countComment;

    public Integer getCountComment() {
        return countComment;
    }

    public void setCountComment(Integer countComment) {
        this.countComment = countComment;
    }

    public String getAuthor() {
        return author;
    }

    public String getBeforTime() {
        return beforTime;
    }

    public Boolean isCanVoteUp() {
        return canVoteUp;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsComment() {
        return isComment;
    }

    public Boolean getIsisArticle() {
        return isisArticle;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSendSource() {
        return sendSource;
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

    public Integer getVoteUp() {
        return voteUp;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBeforTime(String beforTime) {
        this.beforTime = beforTime;
    }

    public void setCanVoteUp(Boolean canVoteUp) {
        this.canVoteUp = canVoteUp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsComment(Boolean isComment) {
        this.isComment = isComment;
    }

    public void setIsisArticle(Boolean isisArticle) {
        this.isisArticle = isisArticle;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSendSource(String sendSource) {
        this.sendSource = sendSource;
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

    public void setVoteUp(Integer voteUp) {
        this.voteUp = voteUp;
    }
}
