/*
 * Holds one page of article records as plain data. The outer class carries paging counters beside
 * the list of rows, and the nested RecordsBean holds the fields of one row. Neither class computes
 * anything: every getter returns its field as set, and every setter stores its argument without
 * checks, so any field may be null until something assigns it. The fields are public as well as
 * wrapped by accessors, so code can skip the setters and reach the same state directly.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class PublicityArticleBean {

    /**
     * These are wrapped Integer types rather than int, so a missing value stays null instead of
     * becoming 0. Callers that unbox them, for example to compare current with pages, must
     * null-check first or get a NullPointerException.
     */
    public Integer current;
    public Integer pages;
    public Integer size;
    public Integer total;
    /**
     * The list reference is stored and handed back as is, with no copy made here, so edits through
     * getRecords are seen by every holder of this bean.
     */
    public List<RecordsBean> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    /**
     * Returns null, not an empty list, when records was never set, so loops over it need a null
     * guard.
     */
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
     * The class is static nested, so rows can be created without an outer page object, one
     * instance per record.
     */
    public static class RecordsBean {

        public Integer articleTop;
        public String columnType;
        public String content;
        public String cover;
        public String creationTime;
        public Integer id;
        public Integer isDelete;
        public String name;
        public String noticeTitle;
        public Integer organizationId;
        public Integer platformType;
        public Integer readNum;
        /**
         * status is a Boolean with three states (true, false and null), so if (getStatus()) throws
         * a NullPointerException when it is unset.
         */
        public Boolean status;
        public Integer updateId;
        public String updateTime;
        public String viceTitle;

        public Integer getArticleTop() {
            return articleTop;
        }

        public String getColumnType() {
            return columnType;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public String getName() {
            return name;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public Integer getOrganizationId() {
            return organizationId;
        }

        public Integer getPlatformType() {
            return platformType;
        }

        public Integer getReadNum() {
            return readNum;
        }

        public Boolean getStatus() {
            return status;
        }

        public Integer getUpdateId() {
            return updateId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getViceTitle() {
            return viceTitle;
        }

        public void setArticleTop(Integer articleTop) {
            this.articleTop = articleTop;
        }

        public void setColumnType(String columnType) {
            this.columnType = columnType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
        }

        public void setPlatformType(Integer platformType) {
            this.platformType = platformType;
        }

        public void setReadNum(Integer readNum) {
            this.readNum = readNum;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public void setUpdateId(Integer updateId) {
            this.updateId = updateId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setViceTitle(String viceTitle) {
            this.viceTitle = viceTitle;
        }
    }
}
