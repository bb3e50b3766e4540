/*
 * Holds one classification entry (id, level, name and parent id) plus a select flag kept beside
 * the entry data.
 */
package com.galdara.smarttravel.module.Shop.bean;

/**
 * 描述：商家分类
 */
public class SelectShopTypeBean {

    public String classifyId;
    public Integer classifyLevel;
    public String classifyName;
    /**
     * Parent and own ids are Strings, so matching a child to its parent needs equals() rather than
     * ==.
     */
    public String classifyPid;
    /**
     * Primitive boolean: starts false, can never be null, and its getter is isSelect rather than
     * getSelect.
     */
    public boolean select;

    public String getClassifyId() {
        return classifyId;
    }

    public Integer getClassifyLevel() {
        return classifyLevel;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getClassifyPid() {
        return classifyPid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyLevel(Integer classifyLevel) {
        this.classifyLevel = classifyLevel;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setClassifyPid(String classifyPid) {
        this.classifyPid = classifyPid;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
