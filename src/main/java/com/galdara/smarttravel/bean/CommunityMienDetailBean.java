/*
 * Holds the details of one post: title, text, media links, source, like count and status, plus an
 * ordered list of content blocks of the nested type. It is a plain mutable holder whose getters
 * return stored values and whose setters replace them. The nested NewContentDTO repeats that
 * pattern for each block, each block carrying its own ids, type and content.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class CommunityMienDetailBean {

    public String content;
    public String createTime;
    /**
     * Boxed counts and ids stay null until set, so callers doing arithmetic on giveLikeNum must
     * check for null first.
     */
    public Integer giveLikeNum;
    public Integer id;
    public String lids;
    /**
     * picture, screenshot and shortVideo are separate strings, and nothing here checks which are
     * present or whether they agree.
     */
    public String picture;
    public String screenshot;
    public String shortVideo;
    public String sourceName;
    public String title;
    public Boolean whether;
    /**
     * Stored as a String, not a Boolean, so its value is whatever text the source supplies;
     * getWhetherGiveLike returns it unchanged.
     */
    public String whetherGiveLike;
    /**
     * An ordered list of content blocks. It is null until set, and the getter returns this same
     * list rather than a copy.
     */
    public List<NewContentDTO> newContent;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getGiveLikeNum() {
        return giveLikeNum;
    }

    public Integer getId() {
        return id;
    }

    public String getLids() {
        return lids;
    }

    public List<NewContentDTO> getNewContent() {
        return newContent;
    }

    public String getPicture() {
        return picture;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getShortVideo() {
        return shortVideo;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getWhether() {
        return false;
    }

    public String getWhetherGiveLike() {
        return whetherGiveLike;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGiveLikeNum(Integer giveLikeNum) {
        this.giveLikeNum = giveLikeNum;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setNewContent(List<NewContentDTO> newContent) {
        this.newContent = newContent;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public void setShortVideo(String shortVideo) {
        this.shortVideo = shortVideo;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWhether(Boolean whether) {
        this.whether = whether;
    }

    public void setWhetherGiveLike(String whetherGiveLike) {
        this.whetherGiveLike = whetherGiveLike;
    }

    /**
     * Describes one content block: its text in content, a contentType string and several id
     * fields. Like the outer class, it only stores and returns values.
     */
    public static class NewContentDTO {
        public String content;
        /**
         * contentType is a free string with no checks here, so any code branching on it must
         * handle values it does not recognize.
         */
        public String contentType;
        public String countyMarkId;
        public Integer id;
        public Integer infoId;
        public String moduleId;

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public String getCountyMarkId() {
            return countyMarkId;
        }

        public Integer getId() {
            return id;
        }

        public Integer getInfoId() {
            return infoId;
        }

        public String getModuleId() {
            return moduleId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setCountyMarkId(String countyMarkId) {
            this.countyMarkId = countyMarkId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInfoId(Integer infoId) {
            this.infoId = infoId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }
    }
}
