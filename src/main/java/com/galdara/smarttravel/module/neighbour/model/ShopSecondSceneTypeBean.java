/*
 * Holds one second-level scene entry: its ids, paging numbers, an update time string, site text
 * and a select flag. The class is Serializable, so an instance can travel in an Android Intent or
 * Bundle extra. Its public fields can be read and written directly or through the matching
 * accessors, which only get and set.
 */
package com.galdara.smarttravel.module.neighbour.model;

import java.io.Serializable;

public class ShopSecondSceneTypeBean implements Serializable {

    /**
     * Numeric ids and paging fields default to 0, and the String fields default to null, when no
     * value is assigned.
     */
    public int id;
    public int sceneId;
    public int page;
    public int pageNum;
    public int pageSize;
    public String updateTime;
    public String sceneName;
    public String siteName;
    public String siteAddress;
    public String lids;
    /**
     * Defaults to false. Each instance keeps its own flag, so entries in a list of these beans can
     * be marked independently.
     */
    public boolean select;

    public int getId() {
        return id;
    }

    public String getLids() {
        return lids;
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

    public int getSceneId() {
        return sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLids(String lids) {
        this.lids = lids;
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

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
