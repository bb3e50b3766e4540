/*
 * Holds a short shop summary in public fields with plain accessors: id, name, logo, cover, type id
 * and name, and a chat user id.
 */
package com.galdara.smarttravel.module.Shop.bean;

/**
 * 描述：商家信息
 */
public class ShopInfoBean {

    public String rongCloudUserId;
    public String shopCover;
    /**
     * Boxed, so it may be null; unboxing into an int throws NullPointerException.
     */
    public Integer shopId;
    public String shopLogo;
    public String shopName;
    /**
     * Primitive int, so an absent type also reads 0. Filling it from the String shopTypeId of
     * ShopDetailBean needs Integer.parseInt, which throws NumberFormatException on empty or
     * non-numeric text.
     */
    public int shopTypeId;
    public String shopTypeName;

    public String getRongCloudUserId() {
        return rongCloudUserId;
    }

    public String getShopCover() {
        return shopCover;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public int getShopTypeId() {
        return shopTypeId;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public void setRongCloudUserId(String rongCloudUserId) {
        this.rongCloudUserId = rongCloudUserId;
    }

    public void setShopCover(String shopCover) {
        this.shopCover = shopCover;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopTypeId(int shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }
}
