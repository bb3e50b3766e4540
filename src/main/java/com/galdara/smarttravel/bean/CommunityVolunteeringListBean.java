/*
 * Holds one page of activity results: paging counters in the outer class and the page's entries as
 * a list of the nested RecordsDTO. Each record carries an activity's title, place, times, image
 * string, people and sign-up numbers, publishing organisation and status. Both classes only store
 * and return values.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class CommunityVolunteeringListBean {

    /**
     * The four paging counters are primitive ints, so an unset value reads as 0. No check ties
     * them together: pages is not computed from total and size here, although, for example, total
     * 25 with size 10 would round up to 3 pages.
     */
    public int current;
    public int pages;
    public int size;
    public int total;
    /**
     * Null until set. The getter returns this same list, so changes made through it affect the
     * page.
     */
    public List<RecordsDTO> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One activity entry; it stores and returns values only, with no checks between them.
     */
    public static class RecordsDTO {

        public String address;
        /**
         * beginTime, endTime and timeStr are three separate strings. Nothing here derives timeStr
         * from the other two, so the writer sets each one separately.
         */
        public String beginTime;
        public String endTime;
        public int id;
        /**
         * The images arrive as one string rather than a list, and splitting it is left to the
         * reader.
         */
        public String imgListStr;
        /**
         * peopleNumber and signUpTotal are independent ints, and no check compares them.
         */
        public int peopleNumber;
        public String publishingOrgName;
        public int signUpTotal;
        public String timeStr;
        public String title;
        /**
         * activityStatus is a free string, so code branching on it must handle values it does not
         * expect.
         */
        public String activityStatus;

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getAddress() {
            return address;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getImgListStr() {
            return imgListStr;
        }

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public String getPublishingOrgName() {
            return publishingOrgName;
        }

        public int getSignUpTotal() {
            return signUpTotal;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public String getTitle() {
            return title;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgListStr(String imgListStr) {
            this.imgListStr = imgListStr;
        }

        public void setPeopleNumber(int peopleNumber) {
            this.peopleNumber = peopleNumber;
        }

        public void setPublishingOrgName(String publishingOrgName) {
            this.publishingOrgName = publishingOrgName;
        }

        public void setSignUpTotal(int signUpTotal) {
            this.signUpTotal = signUpTotal;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
