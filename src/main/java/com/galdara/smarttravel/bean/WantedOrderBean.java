/*
 * Holds one page of records whose counters and several record fields are primitive int, so unlike
 * the boxed-integer page beans they read as 0, never null, before anything is set. The wrapper
 * pairs current, pages, size and total with a list of RecordsBean entries. Every accessor only
 * reads or writes its public field, with no checks, conversions or links between fields, so direct
 * field access and the accessors behave the same.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class WantedOrderBean {

    /**
     * Because these are int, a counter that never received a value cannot be told apart from one
     * that received 0.
     */
    public int current;
    public int pages;
    public int size;
    public int total;
    /**
     * Unlike the counters, the list is an object reference and is null until setRecords or a
     * direct assignment fills it.
     */
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so each record stands apart from any wrapper instance.
     */
    public static class RecordsBean {

        /**
         * id, priority and age are primitive: reading them never throws, and an unset one reports
         * 0.
         */
        public int id;
        public String title;
        public String subtitle;
        public String mobile;
        public String lids;
        public String name;
        public String mobileName;
        public int priority;
        /**
         * createTime and birthday are plain text with no parsing, so their format is whatever was
         * stored.
         */
        public String createTime;
        public String createUserName;
        /**
         * wantedPhoto and photo are two independent fields; setting one leaves the other
         * unchanged.
         */
        public String wantedPhoto;
        public String domicile;
        public String nation;
        public String identityNum;
        public int age;
        public String sex;
        public String birthday;
        public String detailed;
        /**
         * status is a String in this record rather than a number, so comparisons on it are text
         * comparisons.
         */
        public String status;
        public String gridId;
        public String gridName;
        /**
         * mobile and mobiles, and mobileName and mobilesName, are separate fields each held as a
         * single string; nothing here splits or joins them.
         */
        public String mobiles;
        public String mobilesName;
        public String photo;

        /**
         * The photo accessors sit ahead of the rest but work like them: a plain read and a plain
         * write of the public field.
         */
        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLids() {
            return lids;
        }

        public String getName() {
            return name;
        }

        public String getMobileName() {
            return mobileName;
        }

        public int getPriority() {
            return priority;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getWantedPhoto() {
            return wantedPhoto;
        }

        public String getDomicile() {
            return domicile;
        }

        public String getNation() {
            return nation;
        }

        public String getIdentityNum() {
            return identityNum;
        }

        public int getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getDetailed() {
            return detailed;
        }

        public String getStatus() {
            return status;
        }

        public String getGridId() {
            return gridId;
        }

        public String getGridName() {
            return gridName;
        }

        public String getMobiles() {
            return mobiles;
        }

        public String getMobilesName() {
            return mobilesName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMobileName(String mobileName) {
            this.mobileName = mobileName;
        }

        /**
         * Any int is stored as given; no range or ordering for priority is enforced here.
         */
        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setWantedPhoto(String wantedPhoto) {
            this.wantedPhoto = wantedPhoto;
        }

        public void setDomicile(String domicile) {
            this.domicile = domicile;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setIdentityNum(String identityNum) {
            this.identityNum = identityNum;
        }

        /**
         * Any int is accepted, including negative values; no range is checked.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setDetailed(String detailed) {
            this.detailed = detailed;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setGridId(String gridId) {
            this.gridId = gridId;
        }

        public void setGridName(String gridName) {
            this.gridName = gridName;
        }

        public void setMobiles(String mobiles) {
            this.mobiles = mobiles;
        }

        public void setMobilesName(String mobilesName) {
            this.mobilesName = mobilesName;
        }
    }
}
