/*
 * Represents one entry of a tree, with its own id, its parent's id, a level and a sort key, stored
 * in fields that the getters and setters only read and write. It implements Serializable. Every
 * field is a wrapper or String type, so each is null until set.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class AppealAddressBean implements Serializable {

    /**
     * createDate : 2019-07-01 12:00:00
     * id : 35
     * isDisable : 0
     * level : 1
     * lids : 3
     * loadChild : true
     * name : string
     * parentId : 466
     * selectStatus : false
     * sort : 13
     */

    public String createDate;//创建时间
    /**
     * A String, so matching another entry's parentId against it needs equals rather than ==.
     */
    public String id;// 编号
    /**
     * An Integer that may be null; unboxing it, for example in a comparison with 0, throws
     * NullPointerException when it is unset.
     */
    public Integer isDisable;// 是否禁用
    public Integer level;// 级别
    public String lids;// 树状结构
    /**
     * A Boolean that starts as null, so testing it directly in an if throws NullPointerException;
     * Boolean.TRUE.equals(loadChild) avoids that.
     */
    public Boolean loadChild;// 是否已加载子节点
    public String name;// 名字
    public String parentId;// 父级编号
    public Boolean selectStatus;// 选择状态
    /**
     * Text, so sorting by it with compareTo orders by characters: "13" comes before "2".
     */
    public String sort;// 排序号

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public Integer getIsDisable() {
        return isDisable;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLids() {
        return lids;
    }

    public Boolean getLoadChild() {
        return loadChild;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public Boolean getSelectStatus() {
        return selectStatus;
    }

    public String getSort() {
        return sort;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDisable(Integer isDisable) {
        this.isDisable = isDisable;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLoadChild(Boolean loadChild) {
        this.loadChild = loadChild;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSelectStatus(Boolean selectStatus) {
        this.selectStatus = selectStatus;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
