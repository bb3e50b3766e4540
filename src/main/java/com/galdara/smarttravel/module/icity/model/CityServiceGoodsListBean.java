/*
 * Holds a list of goods entries plus a separately stored total, where each nested Item carries
 * product, price, count and shop contact fields. The outer bean and Item both implement
 * Serializable, so a serialized bean carries its items with it. getList lazily replaces a null
 * list with a kept empty one, so callers can iterate without a null check.
 */
package com.galdara.smarttravel.module.icity.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityServiceGoodsListBean implements Serializable {


    public List<Item> list;
    /**
     * A primitive int, so an unset total reads as 0 rather than null; it is never derived from the
     * list size.
     */
    public int total;

    public List<Item> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Must stay Serializable: serializing the outer bean writes every element of list, and a
     * non-serializable element would make that fail with NotSerializableException.
     */
    public static class Item implements Serializable {

        public int collectCount;
        public int commentCount;
        public int orderCount;
        /**
         * Price is a double, so decimal amounts such as 0.1 are held as binary approximations, and
         * sums of several prices can drift in the last digits.
         */
        public double price;
        public String productCoverImage;
        public int productId;
        public String productName;
        public String shopAdress;
        public String shopPhone;
        public int skuId;

        public int getCollectCount() {
            return collectCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public double getPrice() {
            return price;
        }

        public String getProductCoverImage() {
            return productCoverImage;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getShopAdress() {
            return shopAdress;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductCoverImage(String productCoverImage) {
            this.productCoverImage = productCoverImage;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setShopAdress(String shopAdress) {
            this.shopAdress = shopAdress;
        }

        public void setShopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}
