package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ICityBean implements MultiItemEntity {

    public List<TopBannerBean> bannerList;
    public List<MenuICityBean> menuICityBeanList;
    public String title;
    public List<NewsBean.RecordsBean> itemList;
    public int itemType;
    public int spanSize;

    public ICityBean() {
    }

    public ICityBean(int itemType, List<TopBannerBean> bannerList) {
        this.itemType = itemType;
        this.bannerList = bannerList;
    }

    public ICityBean(int itemType, List<MenuICityBean> menuICityBeanList, int spanSize) {
        this.itemType = itemType;
        this.menuICityBeanList = menuICityBeanList;
        this.spanSize = spanSize;
    }

    public ICityBean(int itemType, List<NewsBean.RecordsBean> itemList, String title) {
        this.itemType = itemType;
        this.itemList = itemList;
        this.title = title;
    }

    public List<TopBannerBean> getBannerList() {
        return bannerList;
    }

    public List<MenuICityBean> getMenuICityBeanList() {
        return menuICityBeanList;
    }

    public String getTitle() {
        return title;
    }

    public List<NewsBean.RecordsBean> getItemList() {
        return itemList;
    }

    public int getItemType() {
        return itemType;
    }
}
