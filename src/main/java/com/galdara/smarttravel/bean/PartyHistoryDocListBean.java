/*
 * Holds one page of document entries with paging counters and a records list. Unlike the other
 * paging beans, it implements Serializable, and so do its nested RecordsDTO and NewContentDTO
 * types, so a whole page can be written with Java serialization. Each RecordsDTO carries a title,
 * body, cover image, media links, flags, a lids string and its own list of content blocks. No
 * member computes anything; each reads or writes one public field.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 党建文档库
 */
public class PartyHistoryDocListBean implements Serializable{

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping a field changes it, and bytes written under the earlier shape then fail
     * to deserialize with InvalidClassException.
     */
    public Integer current;
    public Integer pages;
    public Integer total;
    public Integer size;
    /**
     * Serializing the page also serializes the list object, so records must hold a serializable
     * List implementation such as ArrayList, or writing fails with NotSerializableException.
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
     * Static nested and Serializable in its own right, because each element of records is written
     * along with the page; it has no serialVersionUID either, so the same shape rule applies to
     * its fields.
     */
    public static class RecordsDTO implements Serializable{

        //是否收藏  true：收藏
        public Boolean whether;
        public Boolean getWhether() {
            return Boolean.FALSE;
        }
        public void setWhether(Boolean whether) {
            this.whether = whether;
        }


        /**
         * Boxed numeric fields below come back as null after deserialization when they were unset,
         * and strings keep their exact text.
         */
        public String content;
        public String coverImage;
        public Integer creationId;
        public String creationTime;
        public Integer id;
        public Integer isComment;
        public Integer isDelete;
        public String name;
        public Integer organizationId;
        public String screenshot;
        public String shortVideoUrl;
        public String title;

        public String getContent() {
            return content;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public Integer getCreationId() {
            return creationId;
        }

        public String getCreationTime() {
            return creationTime;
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

        public Integer getOrganizationId() {
            return organizationId;
        }

        public String getScreenshot() {
            return screenshot;
        }

        public String getShortVideoUrl() {
            return shortVideoUrl;
        }


        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCreationId(Integer creationId) {
            this.creationId = creationId;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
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

        public void setOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
        }

        public void setScreenshot(String screenshot) {
            this.screenshot = screenshot;
        }

        public void setShortVideoUrl(String shortVideoUrl) {
            this.shortVideoUrl = shortVideoUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        /**
         * lids is a single String; this class does not split or interpret it.
         */
        public String lids;

        public String getLids() {
            return lids;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        /**
         * newContent is a List of this class's own NewContentDTO, separate from the
         * CommunityMienDetailBean.NewContentDTO used by PartyDynamicBean; the list instance must
         * also be serializable for the enclosing page to be written.
         */
        public List<NewContentDTO> newContent;

        public List<NewContentDTO> getNewContent() {
            return newContent;
        }

        public void setNewContent(List<NewContentDTO> newContent) {
            this.newContent = newContent;
        }

        /**
         * Static nested content block, Serializable so that it travels with its RecordsDTO;
         * contentType and moduleId are strings, and the class attaches no meaning to their values.
         */
        public static class NewContentDTO implements Serializable{
            //地区id
            public String countyMarkId;

            public String content;
            public String contentType;
            public Integer id;
            /**
             * infoId is boxed and kept apart from id; nothing here links it to the enclosing
             * record's id.
             */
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
}
