/*
 * Holds a list response as plain data. The outer object carries code, total and a rows list, and
 * each RowsDTO row carries id, name, content, photo and organName. Every field is public and also
 * has a getter and setter that read or assign it directly, with no checks or copying, so both
 * routes see the same value.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 党员风采列表
 */
public class PartyMienListBean implements Serializable {

    /**
     * code and total are boxed Integers that stay null until set, and unboxing a null one throws a
     * NullPointerException.
     */
    public Integer code;
    public Integer total;
    public List<RowsDTO> rows;

    /**
     * Both classes implement Serializable, so a bean can be serialized together with its rows as
     * long as the List implementation assigned to rows is serializable too.
     */
    public static class RowsDTO implements Serializable {

        public Integer id;
        public String name;
        public String content;
        public String photo;
        public String organName;

        public String getContent() {
            return content;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrganName() {
            return organName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

    public Integer getCode() {
        return code;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
