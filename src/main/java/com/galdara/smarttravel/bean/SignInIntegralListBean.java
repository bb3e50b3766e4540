/*
 * Holds one page of points records. It has the paging numbers total, size, current and pages, plus
 * a records list of RecordsBean entries, each with a time, a remark and integralNum.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class SignInIntegralListBean {

    /**
     * The paging numbers are primitive ints defaulting to 0. They are not checked against each
     * other or against records.size().
     */
    public int total;
    public int size;
    public int current;
    public int pages;
    /**
     * Not created on construction, so getRecords returns null until setRecords runs.
     */
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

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

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RecordsBean {

        public String operateTime;
        public String remark;
        /**
         * A primitive int, so an entry without a value reads as 0, and the sign of the value is
         * not constrained here.
         */
        public int integralNum;

        public int getIntegralNum() {
            return integralNum;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setIntegralNum(int integralNum) {
            this.integralNum = integralNum;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
