/*
 * Holds a list response whose rows each describe one dynamic entry: ids, name, content, poster,
 * digest, title, comment count and flags. Fields are public with plain getters and setters, except
 * itemType, whose getter fills it lazily from RuralNoticeViews.randomStyle the first time it reads
 * 0. Both classes are Serializable, and itemType is a non-transient int, so it travels with a
 * serialized row and a deserialized row keeps the style it already had.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

import app.util.RuralNoticeViews;

/**
 * 党务动态列表
 */
public class PartyNewsListBean implements Serializable {

    public Integer code;
    public Integer total;
    public List<RowsDTO> rows;

    public static class RowsDTO implements Serializable {

        public Integer id;
        public String name;
        public Integer organizeId;
        public String content;
        public Integer creationId;
        public String creationTime;
        public String poster;
        /**
         * commentNum, isComment and isDelete are boxed Integers that stay null until set, and
         * unboxing them without a check throws a NullPointerException.
         */
        public Integer commentNum;
        public Integer isComment;
        public String digest;
        public String title;
        public Integer isDelete;
        /**
         * itemType is a primitive, so it starts at 0 rather than null, and getItemType treats 0 as
         * the mark for no style chosen yet.
         */
        public int itemType;

        // A style is picked on first access and kept afterwards
        public int getItemType() {
            // If randomStyle itself returns 0, the field stays 0 and the next call picks again.
            // Setting a non-zero value through setItemType skips the random pick entirely, while
            // setting 0 clears the style so the next read picks a new one.
            if (itemType==0){
                setItemType(RuralNoticeViews.randomStyle());
            }
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public Integer getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public Integer getCreationId() {
            return creationId;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public String getDigest() {
            return digest;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsComment() {
            return isComment;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public String getName() {
            return name;
        }

        public Integer getOrganizeId() {
            return organizeId;
        }

        public String getPoster() {
            return poster;
        }

        public String getTitle() {
            return title;
        }

        public void setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreationId(Integer creationId) {
            this.creationId = creationId;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsComment(Integer isComment) {
            this.isComment = isComment;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrganizeId(Integer organizeId) {
            this.organizeId = organizeId;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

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
}
