/*
 * Holds one page of comment records: four Integer counters sit beside a list of RecordsDTO
 * entries, each a flat set of values for one comment. No method computes anything: every getter
 * returns its field and every setter overwrites it. All fields are also public, so direct field
 * access and the accessors read and write the same state.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class ICityNewsCommentListBean {

    /**
     * The four counters are Integer, not int, so one that was never set reads as null rather than
     * 0, and a caller that unboxes it without a check gets a NullPointerException. Nothing keeps
     * them consistent with each other or with the size of records.
     */
    public Integer current;
    public Integer pages;
    public Integer size;
    public Integer total;
    /**
     * Null until set, which is a different state from an empty list. The getter hands back the
     * stored reference itself, so changes made through it show up in this object.
     */
    public List<RecordsDTO> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One comment entry. Identifiers and text are Strings and counts are Integer, so every field
     * may be null. No accessor supplies a default.
     */
    public static class RecordsDTO {
        public String id;
        public String userId;
        public String author;
        public String articleId;
        public String content;
        public String status;
        public Integer commentType;
        public Integer replyCount;
        public Integer orderNumber;
        public String nickName;
        public String friendsPhoto;
        public Integer voteUp;
        public Integer voteDown;
        /**
         * Kept as plain text with no parsing. Any format check or conversion to a date is left to
         * the caller. Its getter and setter come after the other setters.
         */
        public String created;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getAuthor() {
            return author;
        }

        public String getArticleId() {
            return articleId;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        public Integer getCommentType() {
            return commentType;
        }

        public Integer getReplyCount() {
            return replyCount;
        }

        public Integer getOrderNumber() {
            return orderNumber;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public Integer getVoteUp() {
            return voteUp;
        }

        public Integer getVoteDown() {
            return voteDown;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCommentType(Integer commentType) {
            this.commentType = commentType;
        }

        public void setReplyCount(Integer replyCount) {
            this.replyCount = replyCount;
        }

        public void setOrderNumber(Integer orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setFriendsPhoto(String friendsPhoto) {
            this.friendsPhoto = friendsPhoto;
        }

        public void setVoteUp(Integer voteUp) {
            this.voteUp = voteUp;
        }

        public void setVoteDown(Integer voteDown) {
            this.voteDown = voteDown;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }
    }
}
