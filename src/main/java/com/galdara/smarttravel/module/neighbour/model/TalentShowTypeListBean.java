/*
 * Holds a page of dictionary items, records, with a total count; each Item carries a code, label,
 * sort order, type, value and a select flag. Both the outer class and Item are Serializable, so
 * the whole list can go in an Intent or Bundle extra.
 */
package com.galdara.smarttravel.module.neighbour.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TalentShowTypeListBean implements Serializable {

    public List<Item> records = new ArrayList<>();
    public int total;

    /**
     * Swaps a null records field for a new empty list before returning it, so callers never get
     * null, even after setList(null). The list returned is the stored one, so changes to it change
     * this bean.
     */
    public List<Item> getList() {
        if (records == null) records = new ArrayList<>();
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Item>  records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Item implements Serializable {
        public int dictCode;
        public String dictLabel;
        public int dictSort;
        public String dictType;
        public String dictValue;
        public boolean select;

        public Item() {
        }

        public int getDictCode() {
            return dictCode;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public int getDictSort() {
            return dictSort;
        }

        public String getDictType() {
            return dictType;
        }

        public String getDictValue() {
            return dictValue;
        }

        public boolean isSelect() {
            return select;
        }

        public void setDictCode(int dictCode) {
            this.dictCode = dictCode;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public void setDictSort(int dictSort) {
            this.dictSort = dictSort;
        }

        public void setDictType(String dictType) {
            this.dictType = dictType;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Sets only the label and value; dictCode and dictSort stay 0, dictType stays null and
         * select stays false.
         */
        public Item(String dictLabel, String dictValue) {
            this.dictLabel = dictLabel;
            this.dictValue = dictValue;
        }
    }
}
