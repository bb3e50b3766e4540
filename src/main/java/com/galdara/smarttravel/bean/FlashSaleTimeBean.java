/*
 * Holds one flash-sale time slot entry with dictionary-style fields and a select flag, all public
 * and read or written directly by the accessors. The Integer fields dictId and dictPid stay null
 * until set, while select defaults to false.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

/**
 * 描述:秒杀时间段实体类Bean
 */
public class FlashSaleTimeBean implements Serializable {

    /**
     * Held as text, like updateTime; no date parsing happens here.
     */
    public String createTime;
    public String dictDescribe;
    public Integer dictId;
    public String dictName;
    public Integer dictPid;
    public String updateTime;
    /**
     * Uses the isSelect getter form that JavaBeans uses for primitive booleans; setting it on one
     * entry does not change any other entry.
     */
    public boolean select;


    public String getCreateTime() {
        return createTime;
    }

    public String getDictDescribe() {
        return dictDescribe;
    }

    public Integer getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public Integer getDictPid() {
        return dictPid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDictDescribe(String dictDescribe) {
        this.dictDescribe = dictDescribe;
    }

    public void setDictId(Integer dictId) {
        this.dictId = dictId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictPid(Integer dictPid) {
        this.dictPid = dictPid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
