/*
 * Wraps one page of records: current, pages, size and total describe the page, and records lists
 * RecordsBean entries. Each entry holds a name, residentId, facePhoto string, relation, status,
 * operator details, a creation time and a modeling int. Unlike the types here that use Integer,
 * the page counters are primitive int, so an unset counter reads 0, and a page with total 0 looks
 * the same as one never filled.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class FacekeyListBean {
    public int current;
    public int pages;
    public int size;
    public int total;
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

    /**
     * Returns the stored list itself, which stays null until set, so an empty page and an unset
     * one differ only as an empty list versus null.
     */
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

    public static class RecordsBean {
        public String createTime;
        public String facePhoto;
        /**
         * modeling is an int that defaults to 0, while status is a String, so the two are read in
         * different ways.
         */
        public int modeling;
        public String name;
        public String operator;
        /**
         * operator and operatorName are separate strings, and nothing here keeps them in step.
         */
        public String operatorName;
        public String relation;
        public String residentId;
        public String status;

        public String getCreateTime() {
            return createTime;
        }

        public String getFacePhoto() {
            return facePhoto;
        }

        public int getModeling() {
            return modeling;
        }

        public String getName() {
            return name;
        }

        public String getOperator() {
            return operator;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public String getRelation() {
            return relation;
        }

        public String getResidentId() {
            return residentId;
        }

        public String getStatus() {
            return status;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFacePhoto(String facePhoto) {
            this.facePhoto = facePhoto;
        }

        public void setModeling(int modeling) {
            this.modeling = modeling;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setResidentId(String residentId) {
            this.residentId = residentId;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
