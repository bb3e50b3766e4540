/*
 * Holds one dictionary entry describing a company type, with its id, name, description, parent id
 * and timestamps. toString returns the name so that display code can show the entry directly.
 */
package com.galdara.smarttravel.module.Shop.bean;

/**
 * The id is a String but the parent id is a nullable Integer, so linking child to parent needs a
 * type conversion.
 */
public class CompanyTypeBean {
    /*
    创建时间
     */
    public String createTime;

    /*
    描述
     */
    public String dictDescribe;

    /*
    字典id
     */
    public String dictId;

    /*
    字典名
     */

    public String dictName;

    /*
    父字典id
     */

    public Integer dictPid;

    /*
    更新时间
     */
    public String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDictDescribe() {
        return dictDescribe;
    }

    public String getDictId() {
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

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictPid(Integer dictPid) {
        this.dictPid = dictPid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Views that render items through toString, such as an ArrayAdapter, show dictName. If
     * dictName is null this returns null.
     */
    @Override
    public String toString() {
        return this.dictName;
    }
}
