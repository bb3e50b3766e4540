/*
 * Holds one page of activity records as a plain data carrier: the outer object carries the paging
 * counters current, pages, total and size, and records holds that page's entries as nested
 * RecordsBean objects. No method does more than read or write a single field. Every field is also
 * public, so setting a value directly or through its setter has the same effect. Nothing ties the
 * counters to records, so records.size() and size can disagree unless whoever fills the object
 * keeps them in step.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

/**
 * 党建---组织活动bean
 */
public class PartyActiveBean {

    /**
     * Paging counters are boxed Integer, so each is null until set; unboxing an unset counter into
     * an int throws NullPointerException.
     */
    public Integer current;
    public Integer pages;
    public Integer total;
    public Integer size;
    /**
     * records stays null until assigned, so a caller that iterates it has to check for null before
     * checking for an empty list.
     */
    public List<RecordsBean> records;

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

    public List<RecordsBean> getRecords() {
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

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested type, so entries can be created without an enclosing PartyActiveBean instance;
     * apart from id and isComment, every field, including times and counts, is a String, so no
     * parsing or format check happens here.
     */
    public static class RecordsBean {
        /**
         * 主键ID
         */
        public Integer id;
        /**
         * 活动内容
         */
        public String content;
        /**
         * 创建时间
         */
        public String creationTime;
        /**
         * 组织ID
         */
        public String organizationId;
        /**
         * 是否删除
         */
        public String isDelete;
        /**
         * 更新时间
         */
        public String updateTime;
        /**
         * 活动标题
         */
        public String activityTitle;
        /**
         * 活动地点
         */
        public String activityPlace;
        /**
         * 活动开始时间
         */
        public String activityStartTime;
        /**
         * 活动结束时间
         */
        public String activityEndTime;
        /**
         * 报名结束时间
         */
        public String signupEndTime;
        /**
         * 报名开始时间
         */
        public String signupStartTime;
        /**
         * 报名人数
         */
        public String applicantsNumber;
        /**
         * 联系电话
         */
        public String telephone;
        /**
         * 姓名
         */
        public String name;
        /**
         * 活动海报
         */
        public String activityPoster;

        /**
         * 是否可评论
         */
        public int isComment;


        /**
         * id is boxed, so an entry whose identifier was never set returns null here.
         */
        public Integer getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityPlace() {
            return activityPlace;
        }

        /**
         * Start and end times are separate strings, and nothing here checks that the start
         * precedes the end; ordering comparisons need parsing outside this class.
         */
        public String getActivityStartTime() {
            return activityStartTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        /**
         * The signup window is held as two independent strings, with no check that it opens before
         * it closes or before the activity starts.
         */
        public String getSignupEndTime() {
            return signupEndTime;
        }

        public String getSignupStartTime() {
            return signupStartTime;
        }

        /**
         * applicantsNumber comes back as text, so arithmetic on it needs a parse at the caller,
         * and Integer.parseInt throws NumberFormatException on blank or non-numeric text.
         */
        public String getApplicantsNumber() {
            return applicantsNumber;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getName() {
            return name;
        }

        public String getActivityPoster() {
            return activityPoster;
        }

        /**
         * isComment is a primitive int, so an unset value reads as 0 rather than null, unlike the
         * boxed isComment in the other activity beans; a caller cannot tell a missing value from
         * an explicit 0.
         */
        public int getIsComment() {
            return isComment;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public void setActivityPlace(String activityPlace) {
            this.activityPlace = activityPlace;
        }

        public void setActivityStartTime(String activityStartTime) {
            this.activityStartTime = activityStartTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public void setSignupEndTime(String signupEndTime) {
            this.signupEndTime = signupEndTime;
        }

        public void setSignupStartTime(String signupStartTime) {
            this.signupStartTime = signupStartTime;
        }

        public void setApplicantsNumber(String applicantsNumber) {
            this.applicantsNumber = applicantsNumber;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setActivityPoster(String activityPoster) {
            this.activityPoster = activityPoster;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }
    }
}
