/*
 * Holds one page of entries, with the paging counters current, total, size and pages and the
 * entries in records. Each RecordsBean carries a title, digest and body text, media references
 * such as poster, screenshot and shortVideoUrl, a comment count, and a list of structured content
 * blocks typed by CommunityMienDetailBean.NewContentDTO. This bean therefore depends on that other
 * class's nested type. No member computes anything; each reads or writes a single field.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class PartyDynamicBean {

    public Integer current;
    public Integer total;
    public Integer size;
    public Integer pages;
    /**
     * records is null until set, and nothing here keeps its length in step with size or total.
     */
    public List<RecordsBean> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested entry type; its numeric fields are boxed Integer and may be null, and its
     * times are strings with no format check.
     */
    public static class RecordsBean {

        /**
         * commentNum is a stored value; nothing in this class recounts it when comments change.
         */
        public Integer commentNum;
        public String content;
        public Integer creationId;
        public String creationTime;
        public String digest;
        public Integer id;
        public Integer organizeId;
        /**
         * screenshot and shortVideoUrl are plain strings; the class does not check that either is
         * present or well formed.
         */
        public String screenshot;
        public String shortVideoUrl;
        public Integer isComment;

        /**
         * isDelete is a boxed Integer here, while PartyActiveBean.RecordsBean holds the same name
         * as a String, so values copied between them need conversion.
         */
        public Integer isDelete;

        public String name;
        public String poster;
        public String title;
        /**
         * newContent reuses the nested content type from CommunityMienDetailBean rather than
         * declaring its own, so changing that type changes what this list holds;
         * PartyHistoryDocListBean declares a separate NewContentDTO with its own fields.
         */
        public List<CommunityMienDetailBean.NewContentDTO> newContent;

        public List<CommunityMienDetailBean.NewContentDTO> getNewContent() {
            return newContent;
        }

        public void setNewContent(List<CommunityMienDetailBean.NewContentDTO> newContent) {
            this.newContent = newContent;
        }

        public Integer getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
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

        public Integer getOrganizeId() {
            return organizeId;
        }

        public Integer getIsComment() {
            return isComment;
        }

        public String getName() {
            return name;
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

        public void setOrganizeId(Integer organizeId) {
            this.organizeId = organizeId;
        }

        public void setIsComment(Integer isComment) {
            this.isComment = isComment;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        public String getShortVideoUrl() {
            return shortVideoUrl;
        }

        public void setShortVideoUrl(String shortVideoUrl) {
            this.shortVideoUrl = shortVideoUrl;
        }
        public Integer getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public String getScreenshot() {
            return screenshot;
        }
        public void setScreenshot(String screenshot) {
            this.screenshot = screenshot;
        }
        //是否收藏  true：收藏
        public Boolean whether;
        public Boolean getWhether() {
            return Boolean.FALSE;
        }
        public void setWhether(Boolean whether) {
            this.whether = whether;
        }

    }
}
