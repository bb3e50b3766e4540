/*
 * Holds one page of slide entries for a carousel: the paging counters current, pages, total and
 * size at the top, and the entries in records. Each entry is a RecordsDTO with a picture
 * reference, a description, a sort key and audit columns. Every member only reads or writes one
 * public field.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

/**
 * 党建---手机端首页 轮播图
 */
public class PartyConstructMienListBean {

    /**
     * Counters are boxed Integer and null until set, so unboxing an unset one throws
     * NullPointerException.
     */
    public Integer current;
    public Integer pages;
    public Integer total;
    public Integer size;
    /**
     * records is null until set, and nothing keeps its length in step with size or total.
     */
    public List<RecordsDTO> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getSize() {
        return size;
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

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * Static nested entry type; fields keep whatever the producer supplied, with no validation.
     */
    public static class RecordsDTO {

        public String createTime;
        public String picture;
        /**
         * createUserId and updateUserId are boxed and stay null until set.
         */
        public Integer createUserId;
        public String description;
        public Integer id;
        /**
         * lids is a single String; this class does not split or interpret it.
         */
        public String lids;
        /**
         * sort is a boxed Integer, and the class applies no ordering itself; any sorting by it
         * happens in the caller, where comparing a null sort value throws NullPointerException.
         */
        public Integer sort;
        public String updateTime;
        public Integer updateUserId;

        public String getCreateTime() {
            return createTime;
        }

        public String getPicture() {
            return picture;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getLids() {
            return lids;
        }

        public Integer getSort() {
            return sort;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUpdateUserId() {
            return updateUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(Integer updateUserId) {
            this.updateUserId = updateUserId;
        }
    }
}
