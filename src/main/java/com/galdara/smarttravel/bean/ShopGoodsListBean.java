/*
 * Holds a count and a list of shop product entries. Each entry is a nested ListDTO that mixes
 * boxed and primitive numeric fields, with getters and setters only.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class ShopGoodsListBean {

    /**
     * Stays null if never set. getList likewise returns null until setList runs, since there is no
     * lazy creation.
     */
    public Integer total;
    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One product entry. It carries its own total field, separate from the outer total, so the two
     * counts are set independently.
     */
    public static class ListDTO {

        public Integer shopId;
        public Integer productId;
        public String shopName;
        public String shopLogo;
        /**
         * iconType is a primitive int, so unlike the boxed fields it reads 0 when never set and
         * cannot show that it is absent.
         */
        public int iconType;
        public String productName;
        public String productBrief;
        public String image;
        /**
         * price and originalPrice are Integer while minPrice and maxPrice are double, so
         * arithmetic mixing them promotes to double. Unboxing an unset price throws a
         * NullPointerException.
         */
        public Integer price;
        public Integer originalPrice;
        public Integer number;
        public Integer total;
        public Integer users;
        /**
         * A primitive long, wider than the Integer productId beside it, so narrowing it to int
         * could lose high bits. It reads 0 when never set.
         */
        public long skuId;
        /**
         * No check keeps minPrice at or below maxPrice. Both default to 0.0, so an entry without a
         * range reads as 0.0 to 0.0.
         */
        public double minPrice;
        public double maxPrice;
        /**
         * activityType is boxed and null until set, unlike iconType.
         */
        public Integer activityType;

        public Integer getActivityType() {
            return activityType;
        }

        public int getIconType() {
            return iconType;
        }

        public String getImage() {
            return image;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public double getMinPrice() {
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

        public long getSkuId() {
            return skuId;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getUsers() {
            return users;
        }

        public void setActivityType(Integer activityType) {
            this.activityType = activityType;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(double minPrice) {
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

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setUsers(Integer users) {
            this.users = users;
        }
    }
}
