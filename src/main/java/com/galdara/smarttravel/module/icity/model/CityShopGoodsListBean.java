/*
 * Holds a list of goods entries and a separate total, each nested Item giving price, cover image,
 * product and SKU ids, and name. getList swaps a null list for a stored empty one, so the returned
 * list can be filled in place.
 */
package com.galdara.smarttravel.module.icity.model;

import java.util.ArrayList;
import java.util.List;

//商品列表bean
public class CityShopGoodsListBean {


    public List<Item> list;
    /**
     * Stored independently of list; with no setter call it is 0 even when list has items.
     */
    public int total;

    public List<Item> getList() {
        if(list == null){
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

    public static class Item {

        public double price;
        public String productCoverImage;
        public int productId;
        public String productName;
        /**
         * skuId and productId are separate ints, both 0 until set, so a real 0 cannot be told
         * apart from an unset value.
         */
        public int skuId;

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

        public int getSkuId() {
            return skuId;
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

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}
