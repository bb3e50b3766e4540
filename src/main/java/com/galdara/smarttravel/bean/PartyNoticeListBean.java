/*
 * Holds a list response of notices. Each RowsDTO carries titles, body content, timestamps, flags,
 * media links and counters, plus a nested newContent list of NewContentDTO pieces. Data nests one
 * level deeper than in the other list beans: the outer object owns rows, and each row owns its own
 * list of pieces, each with its own id, infoId, content, contentType, moduleId and countyMarkId.
 * Every field is public and its accessors read or assign it directly; getWhether is the only
 * exception, and it turns null into false. None of the three classes implements Serializable.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

/**
 * 党务公开列表
 */
public class PartyNoticeListBean {

    public Integer code;
    public Integer total;
    /**
     * setRows keeps the caller's list and getRows hands that same list out, so later changes to it
     * are seen here.
     */
    public List<RowsDTO> rows;

    public static class RowsDTO {

        public Integer id;
        public String name;
        public Integer organizationId;
        public Integer isComment;
        public String content;
        /**
         * creationTime and updateTime are raw Strings, stored and returned without parsing.
         */
        public String creationTime;
        public String noticeTitle;
        public Integer updateId;
        public String updateTime;
        /**
         * articleTop, isDelete, readNum and platformType are boxed Integers left null until set,
         * so code that unboxes them has to check for null first.
         */
        public Integer articleTop;
        /**
         * setWhether stores this value and the public field exposes it; getWhether reports it too,
         * except that a null field is read as false.
         */
        public Boolean whether;
        public String viceTitle;
        /**
         * getNewContent returns this same list, so adding or removing pieces through it changes
         * the row. The list is null until setNewContent or a direct assignment fills it, so check
         * for null before iterating.
         */
        public List<NewContentDTO> newContent;
        public Integer isDelete;
        /**
         * screenshot and shortVideoUrl are plain Strings with no format check, and nothing here
         * ties them together or requires one when the other is set.
         */
        public String screenshot;
        public Integer readNum;
        public Integer platformType;
        public String shortVideoUrl;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getOrganizationId() {
            return organizationId;
        }

        public Integer getIsComment() {
            return isComment;
        }

        public String getContent() {
            return content;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public Integer getUpdateId() {
            return updateId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getArticleTop() {
            return articleTop;
        }

        // Reports the stored value, with null read as false
        public Boolean getWhether() {
            // Autoboxing gives Boolean.FALSE when whether is null, so this never returns null.
            return  whether != null && whether;
        }

        public List<NewContentDTO> getNewContent() {
            return newContent;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public String getViceTitle() {
            return viceTitle;
        }

        public String getShortVideoUrl() {
            return shortVideoUrl;
        }

        public String getScreenshot() {
            return screenshot;
        }

        public Integer getReadNum() {
            return readNum;
        }

        public Integer getPlatformType() {
            return platformType;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShortVideoUrl(String shortVideoUrl) {
            this.shortVideoUrl = shortVideoUrl;
        }

        public void setOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
        }

        public void setIsComment(Integer isComment) {
            this.isComment = isComment;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setUpdateId(Integer updateId) {
            this.updateId = updateId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setArticleTop(Integer articleTop) {
            this.articleTop = articleTop;
        }

        public void setWhether(Boolean whether) {
            this.whether = whether;
        }

        public void setNewContent(List<NewContentDTO> newContent) {
            this.newContent = newContent;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public void setViceTitle(String viceTitle) {
            this.viceTitle = viceTitle;
        }

        public void setScreenshot(String screenshot) {
            this.screenshot = screenshot;
        }

        public void setReadNum(Integer readNum) {
            this.readNum = readNum;
        }

        public void setPlatformType(Integer platformType) {
            this.platformType = platformType;
        }

        /**
         * In NewContentDTO, id and infoId are Integers while moduleId and countyMarkId are
         * Strings, so matching the latter against Integer ids elsewhere requires a conversion.
         */
        public static class NewContentDTO {

            public Integer id;
            public Integer infoId;
            public String content;
            /**
             * contentType is a free String that nothing here restricts to a set of values, so code
             * that branches on it receives whatever value was set.
             */
            public String contentType;
            public String moduleId;
            public String countyMarkId;

            public Integer getId() {
                return id;
            }

            public Integer getInfoId() {
                return infoId;
            }

            public String getContent() {
                return content;
            }

            public String getContentType() {
                return contentType;
            }

            public String getModuleId() {
                return moduleId;
            }

            public String getCountyMarkId() {
                return countyMarkId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setInfoId(Integer infoId) {
                this.infoId = infoId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public void setModuleId(String moduleId) {
                this.moduleId = moduleId;
            }

            public void setCountyMarkId(String countyMarkId) {
                this.countyMarkId = countyMarkId;
            }
        }
    }

    public Integer getCode() {
        return code;
    }

    public Integer getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * The list passed in is kept by reference rather than copied, so the caller and this bean
     * share it.
     */
    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }
}
