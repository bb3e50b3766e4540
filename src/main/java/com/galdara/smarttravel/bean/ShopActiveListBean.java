/*
 * Holds a count and a list of per-shop activity records, each a nested ListDTO of plain fields.
 * Every field is public and also has a getter and setter, so direct field access and accessor
 * calls read and write the same storage.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class ShopActiveListBean {

    /**
     * Boxed Integer, so it stays null until set, and unboxing it to an int before it is assigned
     * throws a NullPointerException.
     */
    public Integer total;
    /**
     * Not created on construction, and getList returns the field as is, so callers must handle
     * null here, unlike ShopListBean.getList.
     */
    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One record. Its times are kept as raw strings and never parsed here, so any format check or
     * ordering of startTime against endTime belongs to the caller.
     */
    public static class ListDTO {

        public Integer id;
        public String title;
        public Integer shopId;
        public String coverImg;
        public String content;
        public String startTime;
        public String endTime;
        /**
         * onLine and acState are boxed Integer flags with no default, so an unset value reads as
         * null rather than 0.
         */
        public Integer onLine;
        public Integer acState;
        public String createTime;
        public Integer createBy;
        public Integer updateBy;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Integer getShopId() {
            return shopId;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getContent() {
            return content;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getOnLine() {
            return onLine;
        }

        public Integer getAcState() {
            return acState;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        public Integer getUpdateBy() {
            return updateBy;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setOnLine(Integer onLine) {
            this.onLine = onLine;
        }

        public void setAcState(Integer acState) {
            this.acState = acState;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateBy(Integer createBy) {
            this.createBy = createBy;
        }

        public void setUpdateBy(Integer updateBy) {
            this.updateBy = updateBy;
        }
    }
}
