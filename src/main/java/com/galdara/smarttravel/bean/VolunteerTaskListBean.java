/*
 * Holds one page of task records: the wrapper keeps the page counters current, pages, size and
 * total beside a list of RecordsBean items, and each record is a flat set of strings and boxed
 * integers. Nothing here computes, validates or links the values. Each setter stores its argument
 * as given and each getter returns the field. Every field is also public, so callers may read or
 * assign it directly and get the same result as through the accessors.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class VolunteerTaskListBean {

    /**
     * All four counters are boxed, so each stays null until set; reading one into an int unboxes
     * it and throws NullPointerException when it is null.
     */
    public Integer current;
    public Integer pages;
    public Integer size;
    /**
     * total is not derived from records, and pages is not derived from total and size. With total
     * 45 and size 10, pages keeps whatever value was set, or null if none was, and records holds
     * only what setRecords was given.
     */
    public Integer total;
    /**
     * The list is held by reference and is null until assigned, so an empty page and an unset one
     * stay distinct.
     */
    public List<RecordsBean> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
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

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Stores the caller's list itself, with no copy and no null check, so later changes the caller
     * makes to that list show through getRecords.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so a record holds no reference to a page wrapper and can be built and kept on
     * its own.
     */
    public static class RecordsBean {

        /**
         * Every time field here (createTime, endTime, releaseTime, startTime, updateTime) is plain
         * text; no format is checked or parsed, so comparing or ordering them is left to the
         * caller.
         */
        public String createTime;
        public String description;
        public String endTime;
        /**
         * Numeric fields in this record are boxed Integer and start as null, so an unset value
         * differs from zero, unlike the primitive int fields of WantedOrderBean.
         */
        public Integer id;
        public Integer integral;
        public String lessType;
        public String lids;
        public String name;
        /**
         * personNumber and signUpPersonNumber are separate values; nothing here keeps the second
         * at or below the first.
         */
        public Integer personNumber;
        public Integer personSex;
        public String picture;
        public String place;
        public String releasePhone;
        public String releaseTime;
        public Integer residentId;
        public Integer signUpPersonNumber;
        public Integer source;
        public String startTime;
        /**
         * status and statusName are stored independently, so nothing keeps the text in step with
         * the number.
         */
        public Integer status;
        public String statusName;
        public String type;
        public String updateTime;
        public Integer yardId;

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIntegral() {
            return integral;
        }

        public String getLessType() {
            return lessType;
        }

        public String getLids() {
            return lids;
        }

        public String getName() {
            return name;
        }

        public Integer getPersonNumber() {
            return personNumber;
        }

        public Integer getPersonSex() {
            return personSex;
        }

        public String getPicture() {
            return picture;
        }

        public String getPlace() {
            return place;
        }

        public String getReleasePhone() {
            return releasePhone;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public Integer getResidentId() {
            return residentId;
        }

        public Integer getSignUpPersonNumber() {
            return signUpPersonNumber;
        }

        public Integer getSource() {
            return source;
        }

        public String getStartTime() {
            return startTime;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getYardId() {
            return yardId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }

        public void setLessType(String lessType) {
            this.lessType = lessType;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPersonNumber(Integer personNumber) {
            this.personNumber = personNumber;
        }

        public void setPersonSex(Integer personSex) {
            this.personSex = personSex;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setReleasePhone(String releasePhone) {
            this.releasePhone = releasePhone;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setResidentId(Integer residentId) {
            this.residentId = residentId;
        }

        public void setSignUpPersonNumber(Integer signUpPersonNumber) {
            this.signUpPersonNumber = signUpPersonNumber;
        }

        public void setSource(Integer source) {
            this.source = source;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Storing a new status leaves statusName as it was; set both when either one changes.
         */
        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setYardId(Integer yardId) {
            this.yardId = yardId;
        }
    }
}
