package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ICityBean1 implements MultiItemEntity {

    public List<TopBannerBean> bannerList;
    public List<StudyPlateBean> itemList;
    public int itemType;
    public String title;

    public ICityBean1() {
    }

    public ICityBean1(int itemType, List<TopBannerBean> bannerList) {
        this.itemType = itemType;
        this.bannerList = bannerList;
    }

    public ICityBean1(int itemType, List<StudyPlateBean> itemList, String title) {
        this.itemType = itemType;
        this.itemList = itemList;
        this.title = title;
    }

    public List<TopBannerBean> getBannerList() {
        return bannerList;
    }

    public List<StudyPlateBean> getItemList() {
        return itemList;
    }

    public int getItemType() {
        return itemType;
    }
}
