/*
 * Holds a product listing: a list of ListDTO entries plus an Integer total. Each entry mixes shop
 * details, product identity, group counts and pricing. Prices are primitive doubles that default
 * to 0.0, while ids and counts are Integer and may be null. All accessors are direct field reads
 * and writes with no checks.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class ICityPreferredBean implements Serializable {

    public List<ListDTO> list;
    /**
     * Integer, so it is null when unset. It is never computed from list.size().
     */
    public Integer total;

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

    public static class ListDTO {

        /**
         * activityType, classifyOne and the other Integer codes have no mapping in this class.
         * Their meaning is left to callers.
         */
        public Integer activityType;
        public Integer attendNum;
        public String classifyName;
        public Integer classifyOne;
        public Integer groupPerson;
        public String image;
        /**
         * Its type declares no fields, so beyond being null or non-null it carries no data.
         */
        public IsShopGroupWorkDTO isShopGroupWork;
        /**
         * The four prices are double, not Integer, so an absent price reads 0.0, the same as a
         * real price of zero. When summing or showing prices, round for display: in double, 0.1 +
         * 0.2 gives 0.30000000000000004. Nothing enforces minPrice <= price <= maxPrice.
         */
        public double maxPrice;
        public double minPrice;
        public Integer number;
        public double originalPrice;
        public double price;
        public String productBrief;
        public String productCoverImage;
        public Integer productId;
        public String productName;
        public Integer shopId;
        public String shopLogo;
        public String shopName;
        public String shopTypeName;
        public Integer skuId;
        /**
         * A separate field from ICityPreferredBean.total. The two share a name, but nothing links
         * them.
         */
        public Integer total;
        public Integer users;

        public Integer getActivityType() {
            return activityType;
        }

        public Integer getAttendNum() {
            return attendNum;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public Integer getClassifyOne() {
            return classifyOne;
        }

        public Integer getGroupPerson() {
            return groupPerson;
        }

        public String getImage() {
            return image;
        }

        public IsShopGroupWorkDTO getIsShopGroupWork() {
            return isShopGroupWork;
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

        public String getShopTypeName() {
            return shopTypeName;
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

        public void setActivityType(Integer activityType) {
            this.activityType = activityType;
        }

        public void setAttendNum(Integer attendNum) {
            this.attendNum = attendNum;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setClassifyOne(Integer classifyOne) {
            this.classifyOne = classifyOne;
        }

        public void setGroupPerson(Integer groupPerson) {
            this.groupPerson = groupPerson;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsShopGroupWork(IsShopGroupWorkDTO isShopGroupWork) {
            this.isShopGroupWork = isShopGroupWork;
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

        public void setShopTypeName(String shopTypeName) {
            this.shopTypeName = shopTypeName;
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

        /**
         * Declares no members, so an instance holds nothing readable.
         */
        public static class IsShopGroupWorkDTO {
        }
    }
}
