/*
 * Holds one product listing entry: product and shop identity, images, prices, counts and an
 * activity type, all in public fields with plain accessors. Every field is a boxed or reference
 * type that stays null until set. The class is Serializable, so instances can go through Java
 * object serialization.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.io.Serializable;

public class SelectGoodListBean implements Serializable {

    /**
     * Unboxing any numeric getter into int or double throws NullPointerException when the field
     * was never set, so check for null first.
     */
    public Integer activityType;
    public String image;
    /**
     * The price range bounds are Double while price and originalPrice are Integer, so compare them
     * as numbers and not with equals: Integer.valueOf(5).equals(5.0) is false.
     */
    public Double maxPrice;
    public Double minPrice;
    public Integer number;
    public Integer originalPrice;
    public Integer price;
    public String productBrief;
    public Integer productId;
    public String productName;
    public Integer shopId;
    public String shopLogo;
    public String shopName;
    /**
     * Nothing here ties skuId to productId; each is stored exactly as given.
     */
    public Integer skuId;
    public Integer total;
    public Integer users;

    public Integer getActivityType() {
        return activityType;
    }

    public String getImage() {
        return image;
    }

    public Double getMaxPrice() {
        return maxPrice;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getOriginalPrice() {
        return originalPrice;
    }

    public Integer getPrice() {
        return price;
    }

    public String getProductBrief() {
        return productBrief;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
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

    public Integer getSkuId() {
        return skuId;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getUsers() {
        return users;
    }

    /**
     * Setters assign without any range or null check. Because the fields are public, direct writes
     * have the same effect and bypass the setters.
     */
    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setOriginalPrice(Integer originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setUsers(Integer users) {
        this.users = users;
    }
}
