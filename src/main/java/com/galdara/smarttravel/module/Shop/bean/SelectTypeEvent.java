/*
 * Carries filter values as String fields that stay null until set: three classification level ids,
 * a shop type id, an address id and a search key. Nothing links the levels, so third can be set
 * while first is null.
 */
package com.galdara.smarttravel.module.Shop.bean;

/**
 * 描述：分类筛选
 */
public class SelectTypeEvent {
    /**
     * 一级分类ID
     */
    public String first;
    /**
     * 二级分类ID
     */
    public String second;
    /**
     * 三级分类ID
     */
    public String third;
    /**
     * Like the others, shopTypeId and addressId are stored exactly as passed, empty strings
     * included.
     */
    public String shopTypeId;
    public String addressId;
    /**
     * 搜索key 模糊查询
     */
    public String searchKey;

    public String getAddressId() {
        return addressId;
    }

    public String getFirst() {
        return first;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getSecond() {
        return second;
    }

    public String getShopTypeId() {
        return shopTypeId;
    }

    public String getThird() {
        return third;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setShopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
