/*
 * Serializable holder for one advertisement entry. It keeps display images (image, popupImg,
 * closeImg), jump settings (jumpType, jumpUrl, jumpContent, shopId, productId), and ordering and
 * timing values (sort, startTime, endTime, state, triggerCondition, positionType, applyGroup). It
 * extends c and overrides getXBannerUrl so that this method reports the image field. Each field is
 * public and has a plain getter and setter with no checks or conversion.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

import m.p.a.a.f.c;

public class AdListBean extends c implements Serializable{
    /**
     * Every numeric field is a boxed Integer, so an unset value stays null. Check for null before
     * unboxing, and compare with equals rather than ==, because == compares references.
     */
    public Integer id;
    public String name;
    public String image;
    public String jumpUrl;
    public Integer shopId;
    public Integer productId;
    public String jumpContent;
    public Integer sort;
    public Integer applyGroup;
    /**
     * Start and end times are kept as raw strings; nothing here parses them or checks that
     * startTime comes before endTime.
     */
    public String startTime;
    public String endTime;
    public Integer state;
    public Integer jumpType;
    public Integer positionType;
    public Integer triggerCondition;
    public String popupImg;
    public String closeImg;
    /**
     * lids is kept as a single string and is never split here.
     */
    public String lids;
    public String createTime;
    public String updateTime;
    public Integer getApplyGroup() {
        return applyGroup;
    }

    public String getCloseImg() {
        return closeImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getLids() {
        return lids;
    }

    public String getName() {
        return name;
    }

    public String getPopupImg() {
        return popupImg;
    }

    public Integer getPositionType() {
        return positionType;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSort() {
        return sort;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getState() {
        return state;
    }

    public Integer getTriggerCondition() {
        return triggerCondition;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setApplyGroup(Integer applyGroup) {
        this.applyGroup = applyGroup;
    }

    public void setCloseImg(String closeImg) {
        this.closeImg = closeImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopupImg(String popupImg) {
        this.popupImg = popupImg;
    }

    public void setPositionType(Integer positionType) {
        this.positionType = positionType;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTriggerCondition(Integer triggerCondition) {
        this.triggerCondition = triggerCondition;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns image rather than popupImg or closeImg, so only image feeds this override; a null
     * image is returned as it is.
     */
    @Override
    public String getXBannerUrl() {
        return image;
    }
}
