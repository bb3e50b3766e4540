/*
 * Describes a scene type with its code, name, icon, sort position, state, paging values and
 * timestamps, plus localIcon and localUrl. The no-argument constructor leaves every field at its
 * default. The three-argument constructor sets just the name and the two local fields, leaving id,
 * sceneIcon and the rest at 0 or null. Being Serializable, an instance can be passed whole, local
 * fields included.
 */
package com.galdara.smarttravel.module.neighbour.model;

import java.io.Serializable;

/**
 * 获取场景类型
 */
public class ShopSceneTypeBean implements Serializable {
    public int child;
    public String createTime;
    public int id;
    /**
     * page, pageNum and pageSize are stored as received; nothing here computes or checks them.
     */
    public int page;
    public int pageNum;
    public int pageSize;
    public String remark;
    public String sceneCode;
    public String sceneName;
    public String sceneIcon;
    public int sceneType;
    /**
     * Kept as received; this class never sorts anything by it, so any ordering depends on the
     * list's own order or on sorting by the caller.
     */
    public int sort;
    public int state;
    public String updateTime;
    //本地添加的数据
    public boolean localIcon;
    /**
     * An int, unlike the String sceneIcon; this class keeps localIcon, localUrl and sceneIcon
     * without checking that they agree.
     */
    public int localUrl;

    public ShopSceneTypeBean() {
    }

    /**
     * new ShopSceneTypeBean("All", true, 5) yields sceneName "All", localIcon true, localUrl 5, id
     * 0 and sceneIcon null.
     */
    public ShopSceneTypeBean(String sceneName, boolean localIcon, int localUrl) {
        this.sceneName = sceneName;
        this.localIcon = localIcon;
        this.localUrl = localUrl;
    }

    public int getChild() {
        return child;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getLocalUrl() {
        return localUrl;
    }

    public int getPage() {
        return page;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRemark() {
        return remark;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public String getSceneIcon() {
        return sceneIcon;
    }

    public String getSceneName() {
        return sceneName;
    }

    public int getSceneType() {
        return sceneType;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isLocalIcon() {
        return localIcon;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalIcon(boolean localIcon) {
        this.localIcon = localIcon;
    }

    public void setLocalUrl(int localUrl) {
        this.localUrl = localUrl;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setSceneIcon(String sceneIcon) {
        this.sceneIcon = sceneIcon;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
