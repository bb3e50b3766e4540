/*
 * Models a paged comment result: a code, a list of RowsDTO entries and a total count, all held as
 * nullable wrapper types. Both the outer class and RowsDTO implement Serializable, so the whole
 * object can go through Java serialization as long as the runtime List held in rows is itself
 * serializable. No accessor adds defaults, so an unset code, rows or total reads as null.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * fields changes it, and previously serialized instances then fail to read back.
 */
public class DetailCommentListBean implements Serializable {
    public Integer code;
    public List<RowsDTO> rows;
    /**
     * total is held apart from rows, so nothing keeps it equal to rows.size(); a page holding 10
     * rows can report a total of 57.
     */
    public Integer total;

    /**
     * Returns the boxed code as stored; unboxing a null result into an int at the call site throws
     * NullPointerException.
     */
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
     * RowsDTO is a static nested class, so instances need no enclosing DetailCommentListBean; it
     * must stay Serializable, or serializing a non-empty rows list fails with
     * NotSerializableException.
     */
    public static class RowsDTO implements Serializable {
        public String avatar;
        public String commentSubject;
        public String commentType;
        public String content;
        public String createTime;
        public Integer id;
        public Integer infoId;
        /**
         * parentCommentId and parentCount are nullable Integers, and nothing in this class links a
         * row to its parent row, so any nesting of comments is built by the caller.
         */
        public Integer parentCommentId;
        public Integer parentCount;
        public String state;
        public String userId;
        public String userName;

        public String getAvatar() {
            return avatar;
        }

        public String getCommentSubject() {
            return commentSubject;
        }

        public String getCommentType() {
            return commentType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns a boxed Integer that may be null, so comparing two ids with == compares
         * references for values outside the small cached range; equals compares values.
         */
        public Integer getId() {
            return id;
        }

        public Integer getInfoId() {
            return infoId;
        }

        public Integer getParentCommentId() {
            return parentCommentId;
        }

        public Integer getParentCount() {
            return parentCount;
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

        public void setCommentSubject(String commentSubject) {
            this.commentSubject = commentSubject;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInfoId(Integer infoId) {
            this.infoId = infoId;
        }

        public void setParentCommentId(Integer parentCommentId) {
            this.parentCommentId = parentCommentId;
        }

        public void setParentCount(Integer parentCount) {
            this.parentCount = parentCount;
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
