/*
 * Holds one page of comment rows together with a code and a total count, as plain public fields
 * with matching getters and setters. The outer object carries the list of RowsDTO entries. Nothing
 * here computes, checks or converts a value, so each getter returns exactly what a setter or
 * direct field access last stored.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class TalentShowCommentListBean {

    /**
     * Integer rather than int, so an absent value stays null; unboxing it into an int at a call
     * site would throw NullPointerException.
     */
    public Integer code;
    public Integer total;
    /**
     * getRows returns this as stored. Unlike the list beans that create an empty list on demand,
     * this one can hand back null, so callers should check for null before iterating.
     */
    public List<RowsDTO> rows;

    public Integer getCode() {
        return code;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One comment row; every field is a nullable wrapper or a String, and no field is derived from
     * another.
     */
    public static class RowsDTO {

        public Integer id;
        public String userId;
        public String userName;
        public Integer commentType;
        public Integer count;
        public Integer commentSubject;
        public String content;
        public String createTime;
        public String state;
        public String avatar;

        public String getAvatar() {
            return avatar;
        }

        public Integer getCommentSubject() {
            return commentSubject;
        }

        public Integer getCommentType() {
            return commentType;
        }

        public String getContent() {
            return content;
        }

        public Integer getCount() {
            return count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentSubject(Integer commentSubject) {
            this.commentSubject = commentSubject;
        }

        public void setCommentType(Integer commentType) {
            this.commentType = commentType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
