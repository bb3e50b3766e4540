/*
 * Holds a count and a list of shop entries, each a nested ListDTO with name, address, coordinates,
 * contact, images, distance and service text. Both classes implement Serializable, so the whole
 * bean, list included, can be written through Java serialization. The one piece of logic is
 * getList, which never returns null.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopListBean implements Serializable {

    public Integer total;
    /**
     * May still be null when read directly as a field, because only getList replaces null. Code
     * that uses list without going through getList must check for it.
     */
    public List<ListDTO> list;

    /**
     * When list is null, it creates an empty ArrayList and stores it in the field, so later calls
     * return that same instance and items added to it persist. After setList(null), the next call
     * creates a fresh empty list.
     */
    public List<ListDTO> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here.
     * Passing null is allowed, and getList then recreates an empty list.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Must be Serializable too, since serializing the outer bean writes each element, and a
     * non-serializable element would throw NotSerializableException.
     */
    public static class ListDTO implements Serializable{

        /**
         * A primitive int, so it reads 0 when never set, unlike the boxed total above.
         */
        public int shopId;
        public String shopName;
        public String shopAdress;
        /**
         * lng and lat are strings, so the caller parses them before any numeric use.
         */
        public String lng;
        public String lat;
        public String chargePersonPhone;
        public String rongCloudUserId;
        public String shopCover;
        public String shopImage;
        public String shopLogo;
        public String shopSynopsis;
        public String shopBrief;
        /**
         * distance, distanceNum and distanceName are three separate strings. Nothing here derives
         * one from another, so each must be filled by whoever builds the entry.
         */
        public String distance;
        public String shopTypeName;
        public String shopIndustryName;
        public String shopServiceScope;
        public String distanceNum;
        public String shopServiceTime;
        public String distanceName;

        public String getChargePersonPhone() {
            return chargePersonPhone;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistanceName() {
            return distanceName;
        }

        public String getDistanceNum() {
            return distanceNum;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getRongCloudUserId() {
            return rongCloudUserId;
        }

        public String getShopAdress() {
            return shopAdress;
        }

        public String getShopBrief() {
            return shopBrief;
        }

        public String getShopCover() {
            return shopCover;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getShopIndustryName() {
            return shopIndustryName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopServiceScope() {
            return shopServiceScope;
        }

        public String getShopServiceTime() {
            return shopServiceTime;
        }

        public String getShopSynopsis() {
            return shopSynopsis;
        }

        public String getShopTypeName() {
            return shopTypeName;
        }

        public void setChargePersonPhone(String chargePersonPhone) {
            this.chargePersonPhone = chargePersonPhone;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDistanceName(String distanceName) {
            this.distanceName = distanceName;
        }

        public void setDistanceNum(String distanceNum) {
            this.distanceNum = distanceNum;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setRongCloudUserId(String rongCloudUserId) {
            this.rongCloudUserId = rongCloudUserId;
        }

        public void setShopAdress(String shopAdress) {
            this.shopAdress = shopAdress;
        }

        public void setShopBrief(String shopBrief) {
            this.shopBrief = shopBrief;
        }

        public void setShopCover(String shopCover) {
            this.shopCover = shopCover;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopImage(String shopImage) {
            this.shopImage = shopImage;
        }

        public void setShopIndustryName(String shopIndustryName) {
            this.shopIndustryName = shopIndustryName;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopServiceScope(String shopServiceScope) {
            this.shopServiceScope = shopServiceScope;
        }

        public void setShopServiceTime(String shopServiceTime) {
            this.shopServiceTime = shopServiceTime;
        }

        public void setShopSynopsis(String shopSynopsis) {
            this.shopSynopsis = shopSynopsis;
        }

        public void setShopTypeName(String shopTypeName) {
            this.shopTypeName = shopTypeName;
        }
    }
}
