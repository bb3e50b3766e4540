/*
 * Describes one store with its location, distance texts, images, service time and three product
 * lists. Two further fields, marker and select, hold a map Marker object and a selection flag
 * alongside that data. The three list getters create and store an empty list when their field is
 * null, so a caller iterating or adding through them never meets null, although the public fields
 * themselves can still be null. Both nested product types carry the same eight fields but are
 * separate classes, so a Product cannot be used where a WorkProduct is expected.
 */
package com.galdara.smarttravel.module.neighbour.model;

import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取门店信息bean
 */
public class CommunityNearStoreBean {

    /**
     * Stored and returned as is; nothing in this class interprets its values.
     */
    public int authenType;
    public List<Product> cereShopProductList;
    /**
     * The three distance fields are strings, so any numeric comparison or sorting by distance
     * needs parsing by the caller, who must also handle null or text that is not a number.
     */
    public String distance;
    public String distanceNum;
    public String distanceName;
    /**
     * Coordinates are kept as strings; a caller building a map position must parse both and handle
     * null or non-numeric values itself.
     */
    public String lat;
    public String lng;
    public String shopCover;
    public int shopId;
    public String shopImage;
    public String shopLogo;
    public String shopName;
    public String shopServiceTime;
    public List<WorkProduct> seckillProduct;
    public List<WorkProduct> workProduct;
    public int tag;

    /**
     * Held by reference alongside the data; setting it adds nothing to a map, and this class never
     * reads it except in the getter.
     */
    public Marker marker;
    /**
     * Defaults to false and changes only through setSelect or direct writes to the field.
     */
    public boolean select;

    public int getAuthenType() {
        return authenType;
    }

    /**
     * Replaces a null list with a new empty ArrayList and stores it, so an item added to the
     * returned list stays in this bean; a list passed to setCereShopProductList is returned as
     * that same object, not a copy.
     */
    public List<Product> getCereShopProductList() {
        if (cereShopProductList == null) {
            cereShopProductList = new ArrayList<>();
        }
        return cereShopProductList;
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

    /**
     * Same lazy creation as getCereShopProductList: null becomes a stored empty list, so two calls
     * on a fresh bean return the same instance.
     */
    public List<WorkProduct> getSeckillProduct() {
        if (seckillProduct == null) {
            seckillProduct = new ArrayList<>();
        }
        return seckillProduct;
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

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopServiceTime() {
        return shopServiceTime;
    }

    public int getTag() {
        return tag;
    }

    /**
     * Same pattern again; only these three getters guard against null, while getMarker and the
     * string getters can return null.
     */
    public List<WorkProduct> getWorkProduct() {
        if (workProduct == null) {
            workProduct = new ArrayList<>();
        }
        return workProduct;
    }

    public void setAuthenType(int authenType) {
        this.authenType = authenType;
    }

    public void setCereShopProductList(List<Product> cereShopProductList) {
        this.cereShopProductList = cereShopProductList;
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

    public void setSeckillProduct(List<WorkProduct> seckillProduct) {
        this.seckillProduct = seckillProduct;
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

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopServiceTime(String shopServiceTime) {
        this.shopServiceTime = shopServiceTime;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setWorkProduct(List<WorkProduct> workProduct) {
        this.workProduct = workProduct;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Element type of the seckillProduct and workProduct lists; prices are doubles, so for example
     * 0.1 plus 0.2 gives 0.30000000000000004 and needs rounding before display or comparison.
     */
    public static class WorkProduct {
        public double originalPrice;
        public double price;
        public String productBrief;
        public String productCoverImage;
        public int productId;
        public String productName;
        public double seckillPrice;
        public int shopId;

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

        public double getSeckillPrice() {
            return seckillPrice;
        }

        public int getShopId() {
            return shopId;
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

        public void setSeckillPrice(double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }
    }

    /**
     * Same field set as WorkProduct but a distinct type, used here only for the
     * cereShopProductList elements; converting between the two means copying field by field.
     */
    public static class Product {
        public double originalPrice;
        public double price;
        public String productBrief;
        public String productCoverImage;
        public int productId;
        public String productName;
        public double seckillPrice;
        public int shopId;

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

        public double getSeckillPrice() {
            return seckillPrice;
        }

        public int getShopId() {
            return shopId;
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

        public void setSeckillPrice(double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }
    }
}
