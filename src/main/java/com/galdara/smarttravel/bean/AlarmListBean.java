/*
 * Holds one page of alarm summaries: four int paging counters plus a list of RecordsBean entries,
 * each a short form of an alarm. Both the outer class and RecordsBean implement Serializable, so a
 * page can be serialized whole as long as the List held in records is itself a serializable
 * implementation. Getters and setters only read and write fields; nothing here computes the
 * counters or checks them against the list.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class AlarmListBean implements Serializable {

    /**
     * current : 1
     * pages : 2
     * records : [{"id":1,"alarmEquipment":"平安通","alarmTime":"2019-12-11 19:10:10","alarmType":"7","alarmTypeName":"无","gpsNum":"gpsNum123456","equipmentName":"测试旅业名称"},{"id":15,"alarmEquipment":"平安通","alarmTime":"2019-10-24 15:35:10","alarmType":"0","isRead":"1"},{"id":16,"alarmEquipment":"平安通","alarmTime":"2019-10-24 15:35:01","alarmType":"0","isRead":"0"},{"id":17,"alarmEquipment":"CPN1","alarmTime":"2019-09-24 15:35:10","alarmType":"8","isRead":"1"},{"id":18,"alarmEquipment":"CPN1","alarmTime":"2019-09-24 15:35:41","alarmType":"8","isRead":"0"},{"id":19,"alarmEquipment":"平安通","alarmTime":"2019-10-24 15:35:10","alarmType":"1","isRead":"1"},{"id":20,"alarmEquipment":"平安通","alarmTime":"2019-10-24 15:35:01","alarmType":"1","isRead":"0"},{"id":21,"alarmEquipment":"平安通","alarmTime":"2019-09-24 15:35:10","alarmType":"2","isRead":"1"},{"id":22,"alarmEquipment":"平安通","alarmTime":"2019-09-24 15:35:41","alarmType":"2","isRead":"0"},{"id":23,"alarmEquipment":"平安通","alarmTime":"2019-09-24 15:35:10","alarmType":"3","isRead":"1"}]
     * total : 12
     * size : 10
     */

    public int current;
    /**
     * Stored, not derived. In the sample, total 12 with size 10 goes with pages 2, since 12 / 10
     * rounded up is 2, and current 1 names the first of those pages.
     */
    public int pages;
    public int total;
    public int size;
    /**
     * Null until set, so code that loops over it must check for null first. In the sample the page
     * holds 10 entries, matching size, while total counts all 12.
     */
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the held list itself, so adding or removing entries through it changes this bean's
     * contents.
     */
    public List<RecordsBean> getRecords() {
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

    /**
     * Keeps the given reference rather than a copy, so later changes the caller makes to that list
     * show up here.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static, so entries can be built without an outer instance. In the sample some entries carry
     * alarmTypeName, gpsNum and equipmentName but no isRead, and others carry isRead only;
     * whichever keys are absent leave those fields null.
     */
    public static class RecordsBean implements Serializable {
        /**
         * id : 1
         * alarmEquipment : 平安通
         * alarmTime : 2019-12-11 19:10:10
         * alarmType : 7
         * alarmTypeName : 无
         * gpsNum : gpsNum123456
         * equipmentName : 测试旅业名称
         * isRead : 1
         */

        public int id;
        public String alarmEquipment;
        public String alarmTime;
        public String alarmType;
        public String alarmTypeName;
        public String gpsNum;
        public String equipmentName;
        /**
         * Spelled with a capital R, unlike isread in AlarmDetailBean, so copying between the two
         * classes has to map this field by hand.
         */
        public String isRead;

        public String getAlarmEquipment() {
            return alarmEquipment;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public String getAlarmTypeName() {
            return alarmTypeName;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public String getGpsNum() {
            return gpsNum;
        }

        public int getId() {
            return id;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setAlarmEquipment(String alarmEquipment) {
            this.alarmEquipment = alarmEquipment;
        }

        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public void setAlarmTypeName(String alarmTypeName) {
            this.alarmTypeName = alarmTypeName;
        }

        public void setEquipmentName(String equipmentName) {
            this.equipmentName = equipmentName;
        }

        public void setGpsNum(String gpsNum) {
            this.gpsNum = gpsNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }
    }
}
