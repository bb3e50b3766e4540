/*
 * Models one page of records. The outer class holds the paging counters and the list, and
 * RecordsBean holds the fields of one record. The outer shape matches PublicityArticleBean
 * (current, pages, size, total, records), but the row type has its own fields. Every accessor
 * stores or returns its field unchanged with no validation, and the public fields give a second
 * route to the same state.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class RegualtionBean {

    /**
     * Nothing here links these counters to each other or to records.size(). Any consistency, such
     * as current not exceeding pages, must come from whatever fills the bean.
     */
    public Integer current;
    public Integer pages;
    public Integer size;
    public Integer total;
    /**
     * Stored and returned by reference with no copy, and null rather than empty when never set.
     */
    public List<RecordsBean> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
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

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static nested class, with one instance per record in the page's list.
     */
    public static class RecordsBean {

        public String articleType;
        public String centerName;
        /**
         * The counters commentCount, favoriteCount, viewCount and voteUp are Integer and may be
         * null. Arithmetic such as viewCount + 1 unboxes the value and throws a
         * NullPointerException when it is null.
         */
        public Integer commentCount;
        public Integer commentStatus;
        public String content;
        public String created;
        public Integer favoriteCount;
        /**
         * favoriteStatus and status are strings while commentStatus and revocation are Integer.
         * Each keeps whatever value it was given, with no mapping to boolean flags.
         */
        public String favoriteStatus;
        public String gridId;
        /**
         * id is a String here, unlike the Integer ids in the other record beans, so comparisons
         * must use equals, because == compares references.
         */
        public String id;
        public String isPersonalSpace;
        public String lids;
        /**
         * orderNumber is an Integer, so sorting records by its unboxed value fails on any null
         * entry.
         */
        public Integer orderNumber;
        public String remarks;
        public Integer revocation;
        public String status;
        public String summary;
        public String thumbnail;
        public String title;
        public Integer viewCount;
        public Integer voteUp;

        public String getArticleType() {
            return articleType;
        }

        public String getCenterName() {
            return centerName;
        }

        public Integer getCommentCount() {
            return commentCount;
        }

        public Integer getCommentStatus() {
            return commentStatus;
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

        public String getGridId() {
            return gridId;
        }

        public String getId() {
            return id;
        }

        public String getIsPersonalSpace() {
            return isPersonalSpace;
        }

        public String getLids() {
            return lids;
        }

        public Integer getOrderNumber() {
            return orderNumber;
        }

        public String getRemarks() {
            return remarks;
        }

        public Integer getRevocation() {
            return revocation;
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

        public Integer getViewCount() {
            return viewCount;
        }

        public Integer getVoteUp() {
            return voteUp;
        }

        /**
         * Every setter in this row class is a plain assignment, so changing one field never
         * updates a related one. For example, setFavoriteCount leaves favoriteStatus as it was.
         */
        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }

        public void setCommentCount(Integer commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommentStatus(Integer commentStatus) {
            this.commentStatus = commentStatus;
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

        public void setGridId(String gridId) {
            this.gridId = gridId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsPersonalSpace(String isPersonalSpace) {
            this.isPersonalSpace = isPersonalSpace;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setOrderNumber(Integer orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setRevocation(Integer revocation) {
            this.revocation = revocation;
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

        public void setViewCount(Integer viewCount) {
            this.viewCount = viewCount;
        }

        public void setVoteUp(Integer voteUp) {
            this.voteUp = voteUp;
        }
    }
}
