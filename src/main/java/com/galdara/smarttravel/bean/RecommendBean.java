/*
 * Describes one row of a mixed list, where itemType picks which payload the row carries. Each
 * constructor sets the type plus one payload (banner list, menu list, item list or title) and
 * leaves the others null. getItemType implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, whose multi-type adapters read it to choose a layout per
 * row.
 */
package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RecommendBean implements MultiItemEntity {

    /**
     * No constructor checks itemType against these constants, so any int is stored as given.
     */
    public final static int TYPE1 = 1;
    public final static int TYPE2 = 2;
    public final static int TYPE3 = 3;

    public int itemType;

    public String title;

    public List<TopBannerBean> bannerList;

    public List<MenuICityBean> menuList;

    public List<NoticeSQGGBean.RecordsBean> itemList;

    /**
     * Generic erasure makes every List parameter the same type at runtime, so the other list
     * constructors need their extra tag argument to be distinct from this (int, List) one.
     */
    public RecommendBean(int itemType, List<TopBannerBean> bannerList) {
        this.itemType = itemType;
        this.bannerList = bannerList;
    }

    public List<TopBannerBean> getBannerList() {
        return bannerList;
    }

    public List<NoticeSQGGBean.RecordsBean> getItemList() {
        return itemList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<MenuICityBean> getMenuList() {
        return menuList;
    }


    public void setBannerList(List<TopBannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setItemList(List<NoticeSQGGBean.RecordsBean> itemList) {
        this.itemList = itemList;
    }

    public void setMenuList(List<MenuICityBean> menuList) {
        this.menuList = menuList;
    }

    // menuTag is unused; it only tells this constructor apart from the banner one
    public RecommendBean(int itemType, List<MenuICityBean> menuList, int menuTag) {
        this.itemType = itemType;
        this.menuList = menuList;
    }

    // itemTag is unused; it only tells this constructor apart from the banner one
    public RecommendBean(int itemType, List<NoticeSQGGBean.RecordsBean> itemList,String itemTag) {
        this.itemType = itemType;
        this.itemList = itemList;
    }

    /**
     * Only this constructor sets title, and title has no getter or setter, so readers use the
     * public field.
     */
    public RecommendBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }
}
