/*
 * Holds one page of store goods: list carries the items and total is stored beside it, and each
 * ListDTO keeps a product's catalog, shop, price and activity values as public fields with
 * matching accessors. Two accessors compute instead of returning a field. getIconType picks a
 * badge code from shopSeckillId, shopGroupWorkId and isNew. getPriceStr picks which price to show
 * by the same seckill-then-group test, so an item coded 3 shows seckillPrice and one coded 2 shows
 * groupPrice. Both read the current field values on each call, so changing an id changes the badge
 * and the price together.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class ShopStoreGoodsListBean {

        /**
         * Null until set, and getList returns it as is; unlike the lazy getters in
         * ShoppingCarOrderBean, nothing here substitutes an empty list.
         */
        public List<ListDTO> list;
        /**
         * Stored independently of list, so nothing here keeps it equal to list.size().
         */
        public int total;


        public List<ListDTO> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One goods entry. An absent numeric field stays 0 and an absent String stays null, and
         * the accessors pass those through unchanged, except getIconType and getPriceStr.
         */
        public static class ListDTO {
            public int activityType;
            public int attendNum;
            public String classifyName;
            public int classifyOne;
            public int groupPerson;
            public double groupPrice;
            public int iconType;  // 标签类型：0无,1新品,2拼团,3秒杀
            public int ifRecommend;
            public String image;
            public int isHot;
            /**
             * Only the exact value 1 counts as new in getIconType; values such as 2 or -1 fall
             * through to code 0.
             */
            public int isNew;
            public int limitNumber;
            /**
             * getPriceStr ignores minPrice, maxPrice and originalPrice; only price, groupPrice or
             * seckillPrice can appear in its text.
             */
            public double maxPrice;
            public double minPrice;
            public int number;
            public double originalPrice;
            public double price;
            public String productBrief;
            public String productCoverImage;
            public int productId;
            public String productName;
            public String productText;
            public long salesVolume;
            public double seckillPrice;
            public long serviceMode;
            /**
             * A value above 0 puts the item on the group branch of getIconType and getPriceStr,
             * unless shopSeckillId is also above 0, which is tested first.
             */
            public int shopGroupWorkId;
            public int shopId;
            public String shopLogo;
            public String shopName;
            /**
             * A value above 0 overrides every other case in getIconType and getPriceStr.
             */
            public int shopSeckillId;
            public String shopTypeName;

            public long skuId;
            public int state;
            /**
             * Per-item value, separate from the page-level total of the outer class; nothing here
             * relates the two.
             */
            public int total;

            public int getActivityType() {
                return activityType;
            }

            public int getAttendNum() {
                return attendNum;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public int getClassifyOne() {
                return classifyOne;
            }

            public int getGroupPerson() {
                return groupPerson;
            }

            public double getGroupPrice() {
                return groupPrice;
            }

            /**
             * Computed on each call from the ids and isNew, not read from the iconType field. For
             * example, shopSeckillId 0, shopGroupWorkId 12 and isNew 1 return 2, because the group
             * test runs before the isNew test.
             */
            public int getIconType() {
                // 秒杀优先，其次拼团，再次新品
                if (shopSeckillId>0){
                    return 3;
                } else if (shopGroupWorkId>0){
                    return 2;
                } else if (isNew==1){
                    return 1;
                } else {
                    // Also reached when both ids are 0 or negative and isNew is anything but 1.
                    return 0;
                }
            }

            public int getIfRecommend() {
                return ifRecommend;
            }

            public String getImage() {
                return image;
            }

            public int getIsHot() {
                return isHot;
            }

            public int getIsNew() {
                return isNew;
            }

            public int getLimitNumber() {
                return limitNumber;
            }

            public double getMaxPrice() {
                return maxPrice;
            }

            public double getMinPrice() {
                return minPrice;
            }

            public int getNumber() {
                return number;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public double getPrice() {
                return price;
            }

            /**
             * Chooses the shown price in the same order as getIconType and turns the double into
             * text by string concatenation, which uses Double.toString. So 9.9 becomes "9.9", 10
             * becomes "10.0" and 12345678 becomes "1.2345678E7", with no currency sign or fixed
             * decimals.
             */
            public String getPriceStr() {
                if (shopSeckillId>0){
                    // Uses seckillPrice even when it is 0, so an item with a seckill id but no
                    // seckill price shows "0.0".
                    return seckillPrice+"";
                } else if (shopGroupWorkId>0){
                    // Likewise shows groupPrice as is, including 0.
                    return groupPrice+"";
                } else if (isNew==1){
                    // New and plain items both show price; only the seckill and group branches
                    // substitute another field.
                    return price+"";
                } else {
                    return price+"";
                }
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

            public long getSalesVolume() {
                return salesVolume;
            }

            public double getSeckillPrice() {
                return seckillPrice;
            }

            public long getServiceMode() {
                return serviceMode;
            }

            public int getShopGroupWorkId() {
                return shopGroupWorkId;
            }

            public int getShopId() {
                return shopId;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public String getShopName() {
                return shopName;
            }

            public int getShopSeckillId() {
                return shopSeckillId;
            }

            public String getShopTypeName() {
                return shopTypeName;
            }

            public long getSkuId() {
                return skuId;
            }

            public int getState() {
                return state;
            }

            public int getTotal() {
                return total;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public void setAttendNum(int attendNum) {
                this.attendNum = attendNum;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }

            public void setClassifyOne(int classifyOne) {
                this.classifyOne = classifyOne;
            }

            public void setGroupPerson(int groupPerson) {
                this.groupPerson = groupPerson;
            }

            public void setGroupPrice(double groupPrice) {
                this.groupPrice = groupPrice;
            }

            /**
             * Stores the field only; getIconType still returns the code derived from the ids and
             * isNew.
             */
            public void setIconType(int iconType) {
                this.iconType = iconType;
            }

            public void setIfRecommend(int ifRecommend) {
                this.ifRecommend = ifRecommend;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }

            public void setIsNew(int isNew) {
                this.isNew = isNew;
            }

            public void setLimitNumber(int limitNumber) {
                this.limitNumber = limitNumber;
            }

            public void setMaxPrice(double maxPrice) {
                this.maxPrice = maxPrice;
            }

            public void setMinPrice(double minPrice) {
                this.minPrice = minPrice;
            }

            public void setNumber(int number) {
                this.number = number;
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

            public void setSalesVolume(long salesVolume) {
                this.salesVolume = salesVolume;
            }

            public void setSeckillPrice(double seckillPrice) {
                this.seckillPrice = seckillPrice;
            }

            public void setServiceMode(long serviceMode) {
                this.serviceMode = serviceMode;
            }

            /**
             * Changing this changes what getIconType and getPriceStr return.
             */
            public void setShopGroupWorkId(int shopGroupWorkId) {
                this.shopGroupWorkId = shopGroupWorkId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public void setShopLogo(String shopLogo) {
                this.shopLogo = shopLogo;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopSeckillId(int shopSeckillId) {
                this.shopSeckillId = shopSeckillId;
            }

            public void setShopTypeName(String shopTypeName) {
                this.shopTypeName = shopTypeName;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

}
