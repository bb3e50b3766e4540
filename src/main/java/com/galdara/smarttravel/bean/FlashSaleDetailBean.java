/*
 * Holds the detail of one flash-sale product: product and shop identity, prices, effective start
 * and end, a purchase limit, its images, its per-SKU sale rows and its service entries. Fields are
 * public and mirrored by getters and setters. Every accessor reads or writes its field directly
 * except getProductServiceVoList, which first replaces a null list with a new empty ArrayList. The
 * nested CereProductImagesDTO and CereShopSeckillDetailListDTO types describe the list elements
 * and, like the outer bean, implement Serializable.
 */
package com.galdara.smarttravel.bean;

import com.galdara.smarttravel.module.Shop.bean.ProductShipServiceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:秒杀商品详情数据实体Bean
 */
public class FlashSaleDetailBean implements Serializable{

    /**
     * Unlike productServiceVoList, this list has no default in its getter and stays null until
     * set, so callers must check for null before iterating.
     */
    public List<CereProductImagesDTO> cereProductImages;
    /**
     * Also left null until set, with no defaulting in its getter.
     */
    public List<CereShopSeckillDetailListDTO> cereShopSeckillDetailList;
    /**
     * An Integer, so it may be null; unboxing a null into an int throws NullPointerException.
     */
    public Integer classifyId;
    public String classifyName;
    public String classifyOneName;
    /**
     * The prices are doubles, so arithmetic on them carries binary rounding error; for example 0.1
     * + 0.2 gives 0.30000000000000004.
     */
    public double deliveryPrice;
    public double downPrice;
    /**
     * Held as text; this bean neither parses it nor relates it to effectiveStart.
     */
    public String effectiveEnd;
    public String effectiveStart;
    /**
     * A primitive int, so an unset limit reads 0 and cannot be told apart from a stored 0.
     */
    public int limitNumber;
    public String productBrief;
    public Integer productId;
    public String productName;
    public String productText;
    /**
     * Stored independently of downPrice and of the per-row prices in cereShopSeckillDetailList;
     * none is computed from another here.
     */
    public double seckillPrice;
    public String serviceMode;
    public Integer shopId;
    public String shopLogo;
    public String shopName;
    public Integer shopSeckillId;
    public String shopTypeName;
    /**
     * Read it through getProductServiceVoList to get a non-null list, because direct field access
     * can still see null.
     */
    public List<ProductShipServiceBean> productServiceVoList;

    public List<CereProductImagesDTO> getCereProductImages() {
        return cereProductImages;
    }

    public List<CereShopSeckillDetailListDTO> getCereShopSeckillDetailList() {
        return cereShopSeckillDetailList;
    }

    public Integer getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getClassifyOneName() {
        return classifyOneName;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public double getDownPrice() {
        return downPrice;
    }

    public String getEffectiveEnd() {
        return effectiveEnd;
    }

    public String getEffectiveStart() {
        return effectiveStart;
    }

    public int getLimitNumber() {
        return limitNumber;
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

    public String getProductText() {
        return productText;
    }

    public double getSeckillPrice() {
        return seckillPrice;
    }

    public String getServiceMode() {
        return serviceMode;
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

    public Integer getShopSeckillId() {
        return shopSeckillId;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }


    public void setCereProductImages(List<CereProductImagesDTO> cereProductImages) {
        this.cereProductImages = cereProductImages;
    }

    public void setCereShopSeckillDetailList(List<CereShopSeckillDetailListDTO> cereShopSeckillDetailList) {
        this.cereShopSeckillDetailList = cereShopSeckillDetailList;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setClassifyOneName(String classifyOneName) {
        this.classifyOneName = classifyOneName;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDownPrice(double downPrice) {
        this.downPrice = downPrice;
    }

    public void setEffectiveEnd(String effectiveEnd) {
        this.effectiveEnd = effectiveEnd;
    }

    public void setEffectiveStart(String effectiveStart) {
        this.effectiveStart = effectiveStart;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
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

    public void setProductText(String productText) {
        this.productText = productText;
    }

    public void setSeckillPrice(double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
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

    public void setShopSeckillId(Integer shopSeckillId) {
        this.shopSeckillId = shopSeckillId;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }



    /**
     * Lazily creates an empty ArrayList when the field is null and stores it, so later calls
     * return that same list and items added to it stay in the bean. For example, after
     * setProductServiceVoList(null) the next call returns a new empty list, not null.
     */
    public List<ProductShipServiceBean> getProductServiceVoList() {
        if(productServiceVoList == null){
            productServiceVoList = new ArrayList<>();
        }
        return productServiceVoList;
    }

    /**
     * Stores the caller's list reference without copying; null is accepted and is replaced on the
     * next get.
     */
    public void setProductServiceVoList(List<ProductShipServiceBean> productServiceVoList) {
        this.productServiceVoList = productServiceVoList;
    }

    /**
     * Does no ordering itself: sort is stored as given and may be null.
     */
    public static class CereProductImagesDTO implements Serializable {

        /**
         * Kept apart from the outer bean's productId and not synchronized with it.
         */
        public Integer productId;
        public String productImage;
        public Integer sort;

        public Integer getProductId() {
            return productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public Integer getSort() {
            return sort;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }
    }

    /**
     * Each row has its own productId, shopSeckillId, prices and counts; none are copied from or
     * checked against the outer fields of the same names.
     */
    public static class CereShopSeckillDetailListDTO implements Serializable {

        public double downPrice;
        /**
         * number and total are Integers that may be null; no relation between them is enforced
         * here.
         */
        public Integer number;
        public Integer productId;
        public double seckillPrice;
        public Integer shopSeckillId;
        /**
         * skuId is an Integer that may be null, while skuValue is separate text; the two are not
         * cross-checked.
         */
        public Integer skuId;
        public String skuValue;
        public Integer total;

        public double getDownPrice() {
            return downPrice;
        }

        public Integer getNumber() {
            return number;
        }

        public Integer getProductId() {
            return productId;
        }

        public double getSeckillPrice() {
            return seckillPrice;
        }

        public Integer getShopSeckillId() {
            return shopSeckillId;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public String getSkuValue() {
            return skuValue;
        }

        public Integer getTotal() {
            return total;
        }

        public void setDownPrice(double downPrice) {
            this.downPrice = downPrice;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setSeckillPrice(double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setShopSeckillId(Integer shopSeckillId) {
            this.shopSeckillId = shopSeckillId;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setSkuValue(String skuValue) {
            this.skuValue = skuValue;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
