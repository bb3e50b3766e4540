/*
 * Holds one page of talk-circle posts: the paging counters current, total, size and pages, plus
 * the list of RecordsDTO posts. Both the outer class and RecordsDTO implement Serializable, and
 * serializing a page requires every list element to be serializable too, so any field type added
 * to either class must also be serializable. getRecords never returns null, because it creates and
 * stores an empty list when none is set. The paging counters are stored as given; no code here
 * checks that current stays within pages or that the list length matches size.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TalkCircleBean implements Serializable {

    public Integer current;
    public Integer total;
    public Integer size;
    public Integer pages;
    public List<RecordsDTO> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    public List<RecordsDTO> getRecords() {
        // The created list is kept in the field, so items a caller adds to the returned list stay
        // in this object; after setRecords(null), the next read starts a new empty list.
        if (records==null){
            records = new ArrayList<>();
        }
        return records;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One post. Each count appears twice, as an Integer (collectTotal, commentTotal, likeTotal)
     * and as a String (collectTotalStr, commentTotalStr, likeTotalStr), and the two forms are set
     * separately, so updating one leaves the other unchanged.
     */
    public static class RecordsDTO implements Serializable {

        public String commentTotalStr;
        public String nickName;
        public String headPicture;
        public String collectTotalStr;
        public Integer id;
        public String createTime;
        public Integer commentTotal;
        public String likeTotalStr;
        public String title;
        public String content;
        public Integer collectTotal;
        public Integer likeTotal;
        /**
         * Nullable Integer; comparing it with == against an int unboxes it and throws
         * NullPointerException when the value is absent.
         */
        public Integer commentFlag;
        /**
         * Kept as a raw String; nothing in this class parses it.
         */
        public String imgVideJson;

        public Integer getCollectTotal() {
            return collectTotal;
        }

        public String getCollectTotalStr() {
            return collectTotalStr;
        }

        public Integer getCommentFlag() {
            return commentFlag;
        }

        public Integer getCommentTotal() {
            return commentTotal;
        }

        public String getCommentTotalStr() {
            return commentTotalStr;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public Integer getId() {
            return id;
        }

        public String getImgVideJson() {
            return imgVideJson;
        }

        public Integer getLikeTotal() {
            return likeTotal;
        }

        public String getLikeTotalStr() {
            return likeTotalStr;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTitle() {
            return title;
        }

        public void setCollectTotal(Integer collectTotal) {
            this.collectTotal = collectTotal;
        }

        public void setCollectTotalStr(String collectTotalStr) {
            this.collectTotalStr = collectTotalStr;
        }

        public void setCommentFlag(Integer commentFlag) {
            this.commentFlag = commentFlag;
        }

        public void setCommentTotal(Integer commentTotal) {
            this.commentTotal = commentTotal;
        }

        public void setCommentTotalStr(String commentTotalStr) {
            this.commentTotalStr = commentTotalStr;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImgVideJson(String imgVideJson) {
            this.imgVideJson = imgVideJson;
        }

        public void setLikeTotal(Integer likeTotal) {
            this.likeTotal = likeTotal;
        }

        public void setLikeTotalStr(String likeTotalStr) {
            this.likeTotalStr = likeTotalStr;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }


}
