/*
 * Holds a search text and an optional search key in public fields with matching accessors; which
 * constructor is used decides whether the key is set.
 */
package com.galdara.smarttravel.module.Shop.bean;

/**
 * 说明：搜索查询Bean
 */
public class SearchQueryBean {
    public String searchContent;
    public String searchKey;

    /**
     * Leaves searchKey null.
     */
    public SearchQueryBean(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * Takes the key first and the content second; both are String, so swapped arguments still
     * compile.
     */
    public SearchQueryBean(String searchKey, String searchContent) {
        this.searchKey = searchKey;
        this.searchContent = searchContent;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
