/*
 * Wraps a list of stores with a total count; the list starts empty, and getList turns a null field
 * back into a stored empty list, so callers can iterate without checking.
 */
package com.galdara.smarttravel.module.neighbour.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据场景类型获取门店列表
 */
public class ShopSceneStoreListBean {

    public int total;
    public List<CommunityNearStoreBean> list = new ArrayList<>();

    public List<CommunityNearStoreBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CommunityNearStoreBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
