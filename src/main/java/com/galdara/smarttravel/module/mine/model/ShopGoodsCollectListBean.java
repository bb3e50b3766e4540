/*
 * Holds a page of collected goods as a list of ListDTO entries plus a total. Unlike the hobby list
 * beans, getList returns the field as is, so it is null until setList or a direct assignment fills
 * it. Neither this class nor ListDTO implements Serializable.
 */
package com.galdara.smarttravel.module.mine.model;

import java.util.List;

public class ShopGoodsCollectListBean {

    public List<ListDTO> list;
    /**
     * Boxed Integer that can be null; unboxing it to an int without a check throws
     * NullPointerException.
     */
    public Integer total;

    /**
     * Has no empty-list fallback, so iterating the result of a fresh instance throws
     * NullPointerException.
     */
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
     * The sample keys above are snake_case, while the fields are camelCase, and nothing in this
     * class maps one onto the other.
     */
    public static class ListDTO {
        /**
         * icon_type : 2
         * original_price : 11.0
         * price : 9.9
         * product_brief : 服装
         * product_cover_image : url
         * product_id : 1
         * product_name : 服装
         * product_text : 服装 2B
         * shop_id : 42
         */

        public int iconType;
        /**
         * Prices are primitive doubles, so an unset price reads 0.0 rather than null. The sample
         * 9.9 is stored as the nearest binary double, not as the exact value.
         */
        public double originalPrice;
        public double price;
        public String productBrief;
        public String productCoverImage;
        /**
         * productId and shopId are primitive ints, so an entry that was never filled in reads 0
         * for both.
         */
        public int productId;
        public String productName;
        public String productText;
        public int shopId;

        public int getIconType() {
            return iconType;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getPrice() {
            return price;
        }

        public String getProductBrief() {
            return productBrief;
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

        public String getProductText() {
            return productText;
        }

        public int getShopId() {
            return shopId;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductBrief(String productBrief) {
            this.productBrief = productBrief;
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

        public void setProductText(String productText) {
            this.productText = productText;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }
    }
}
