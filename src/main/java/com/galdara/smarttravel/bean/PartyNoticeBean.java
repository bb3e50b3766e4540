/*
 * Models a paged set of notice records and lets each record feed a marquee: RecordsBean implements
 * MarqueeMessageSource, and its marqueeMessage returns the noticeTitle field directly. The outer
 * object holds total, current, pages and size as independent Integers next to the records list,
 * and nothing checks that they agree with each other or with the list's length. All fields are
 * public with direct getters and setters, and neither class is Serializable.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

import ui.marquee.MarqueeMessageSource;

public class PartyNoticeBean {

    public Integer total;
    public Integer current;
    public Integer pages;
    public Integer size;
    /**
     * records is returned and assigned by reference, so changes made to the list obtained from
     * getRecords show up in this bean as well.
     */
    public List<RecordsBean> records;

    public static class RecordsBean implements MarqueeMessageSource {

        public Integer id;
        public String name;
        public Integer organizationId;
        public Integer isComment;
        public String content;
        public String creationTime;
        public String noticeTitle;
        /**
         * status is a boxed Boolean and getStatus returns it unchanged, so it can be null. An
         * unboxing use such as if (getStatus()) throws a NullPointerException when status was
         * never set.
         */
        public Boolean status;
        public Integer updateId;
        public String updateTime;
        /**
         * viceTitle is stored alongside noticeTitle, but only noticeTitle feeds the marquee text.
         */
        public String viceTitle;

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

        /**
         * 跑马灯显示的文字
         * @return 通知标题
         */
        @Override
        public CharSequence marqueeMessage() {
            // Because this returns the field itself, a record with no noticeTitle yields null
            // here. Changing the title through setNoticeTitle changes what this method returns on
            // its next call.
            return noticeTitle;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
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

    public Integer getTotal() {
        return total;
    }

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

    public void setTotal(Integer total) {
        this.total = total;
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
}
