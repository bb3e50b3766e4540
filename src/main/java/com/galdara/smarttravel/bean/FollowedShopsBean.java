/*
 * Holds one shop record with product details and a nested list of product entries, as plain
 * mutable data with no logic. Every field is public and also has a getter and a setter that read
 * or write it directly, so code can use either path and both see the same value. The outer record
 * and each CereShopProductListDTO in cereShopProductList carry almost the same fields. The nested
 * type has no shopCover, types price as a primitive double rather than Integer, and holds its own
 * cereShopProductList as an untyped List<?>. Nothing is validated, converted, defaulted or copied
 * on the way in or out.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Every field is a
 * reference type, so each starts as null until something assigns it.
 */
public class FollowedShopsBean {

    /**
     * Times are kept as raw text; no parsing or format check happens here. Ordering or comparing
     * createTime, updateTime or shelveTime means parsing them at the point of use, because plain
     * string comparison only matches time order when every value has the same fixed layout.
     */
    public String createTime;

    public String updateTime;

    /**
     * An Integer wrapper, so it can be null. Unboxing it into an int, for example in arithmetic, a
     * comparison with < or a switch, throws NullPointerException when it was never set. The same
     * holds for every Integer field in this class and in the nested type.
     */
    public Integer classifyId;

    public String classifyLabel;

    /**
     * classifyOne, classifyTwo and classifyThree are three separate fields rather than an array.
     * Each is read and written on its own, and nothing in this class keeps them consistent with
     * each other or with classifyId.
     */
    public Integer classifyOne;

    public Integer classifyTwo;

    public Integer classifyThree;

    /**
     * Counts are stored exactly as given; nothing here rejects a negative value or null.
     */
    public Integer orderCount;

    public String productText;

    public Integer shopCount;

    public Integer originalPrice;

    public String shelveTime;

    public String reject;

    public Integer shopGroupId;

    public String supplierName;

    public Integer creditLimit;

    /**
     * Media and image strings are stored as given; nothing here checks that they are non-empty or
     * well formed.
     */
    public String productVideo;

    public String videoCover;

    /**
     * Typed Integer rather than Boolean, so the field can hold any number or null, and this class
     * does not limit it to particular values. The other fields whose names start with "if" are
     * typed the same way, so tests must compare with equals against a number rather than treat
     * them as booleans.
     */
    public Integer ifLogistics;

    public Integer productCount;

    /**
     * Exists only on the outer record. CereShopProductListDTO has no matching field, so a value
     * set here never appears on the nested entries.
     */
    public String shopCover;

    public String productName;

    /**
     * The field and both accessors share this exact spelling, so anything that matches properties
     * by name sees it only as written.
     */
    public String shopAdress;

    public Integer supplierId;

    public String productBrief;

    public String productCoverImage;

    public Integer productId;

    public Integer ifCredit;

    public Integer shelveState;

    public Integer ifDiscount;

    /**
     * Typed String, unlike the Integer ids around it. Comparing it with a numeric id needs a
     * conversion, and equality between two values must use equals rather than ==.
     */
    public String shopTypeId;

    public Integer iconType;

    public Integer shopId;

    public Integer ifOversold;

    public Integer ifHuabei;

    /**
     * Integer here but a primitive double in CereShopProductListDTO. Moving a nested price into
     * this field needs an explicit conversion: a plain (int) cast drops the fraction, so 12.5
     * becomes 12. A null here also cannot be copied into the nested field without a
     * NullPointerException on unboxing.
     */
    public Integer price;

    public Integer serviceMode;

    public Integer ifTop;

    public Integer fictitiousNumber;

    public Integer ifRecommend;

    public String shopLogo;

    public String shopName;

    /**
     * Null until set, so callers must check before iterating. The getter returns this same
     * reference and the setter stores the caller's list, so an add or remove made through either
     * side is visible on the other.
     */
    public List<CereShopProductListDTO> cereShopProductList;

    /**
     * The getters below return each field as stored, with no defaulting, so any field that was
     * never set comes back as null.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getClassifyId() {
        return classifyId;
    }

    public String getClassifyLabel() {
        return classifyLabel;
    }

    public Integer getClassifyOne() {
        return classifyOne;
    }

    public Integer getClassifyTwo() {
        return classifyTwo;
    }

    public Integer getClassifyThree() {
        return classifyThree;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public String getProductText() {
        return productText;
    }

    public Integer getShopCount() {
        return shopCount;
    }

    public Integer getOriginalPrice() {
        return originalPrice;
    }

    public String getShelveTime() {
        return shelveTime;
    }

    public String getReject() {
        return reject;
    }

    public Integer getShopGroupId() {
        return shopGroupId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Integer getCreditLimit() {
        return creditLimit;
    }

    public String getProductVideo() {
        return productVideo;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public Integer getIfLogistics() {
        return ifLogistics;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public String getShopCover() {
        return shopCover;
    }

    public String getProductName() {
        return productName;
    }

    public String getShopAdress() {
        return shopAdress;
    }

    public Integer getSupplierId() {
        return supplierId;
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

    public Integer getIfCredit() {
        return ifCredit;
    }

    public Integer getShelveState() {
        return shelveState;
    }

    public Integer getIfDiscount() {
        return ifDiscount;
    }

    public String getShopTypeId() {
        return shopTypeId;
    }

    public Integer getIconType() {
        return iconType;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getIfOversold() {
        return ifOversold;
    }

    public Integer getIfHuabei() {
        return ifHuabei;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getServiceMode() {
        return serviceMode;
    }

    public Integer getIfTop() {
        return ifTop;
    }

    public Integer getFictitiousNumber() {
        return fictitiousNumber;
    }

    public Integer getIfRecommend() {
        return ifRecommend;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Hands out the live list, not a copy; sorting or filtering the returned list in place changes
     * this record.
     */
    public List<CereShopProductListDTO> getCereShopProductList() {
        return cereShopProductList;
    }

    /**
     * The setters below assign without any checks. Passing null clears the field, and the same
     * value can also be written straight to the public field.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyLabel(String classifyLabel) {
        this.classifyLabel = classifyLabel;
    }

    public void setClassifyOne(Integer classifyOne) {
        this.classifyOne = classifyOne;
    }

    public void setClassifyTwo(Integer classifyTwo) {
        this.classifyTwo = classifyTwo;
    }

    public void setClassifyThree(Integer classifyThree) {
        this.classifyThree = classifyThree;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public void setProductText(String productText) {
        this.productText = productText;
    }

    public void setShopCount(Integer shopCount) {
        this.shopCount = shopCount;
    }

    public void setOriginalPrice(Integer originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setShelveTime(String shelveTime) {
        this.shelveTime = shelveTime;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public void setShopGroupId(Integer shopGroupId) {
        this.shopGroupId = shopGroupId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setCreditLimit(Integer creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setProductVideo(String productVideo) {
        this.productVideo = productVideo;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setIfLogistics(Integer ifLogistics) {
        this.ifLogistics = ifLogistics;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setShopCover(String shopCover) {
        this.shopCover = shopCover;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShopAdress(String shopAdress) {
        this.shopAdress = shopAdress;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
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

    public void setIfCredit(Integer ifCredit) {
        this.ifCredit = ifCredit;
    }

    public void setShelveState(Integer shelveState) {
        this.shelveState = shelveState;
    }

    public void setIfDiscount(Integer ifDiscount) {
        this.ifDiscount = ifDiscount;
    }

    public void setShopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public void setIconType(Integer iconType) {
        this.iconType = iconType;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setIfOversold(Integer ifOversold) {
        this.ifOversold = ifOversold;
    }

    public void setIfHuabei(Integer ifHuabei) {
        this.ifHuabei = ifHuabei;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setServiceMode(Integer serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setIfTop(Integer ifTop) {
        this.ifTop = ifTop;
    }

    public void setFictitiousNumber(Integer fictitiousNumber) {
        this.fictitiousNumber = fictitiousNumber;
    }

    public void setIfRecommend(Integer ifRecommend) {
        this.ifRecommend = ifRecommend;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Keeps the given list by reference. Reusing one list across several records makes them share
     * entries, so later edits show up in all of them.
     */
    public void setCereShopProductList(List<CereShopProductListDTO> cereShopProductList) {
        this.cereShopProductList = cereShopProductList;
    }

    /**
     * Static, so it holds no reference to an enclosing FollowedShopsBean and can be created on its
     * own with new FollowedShopsBean.CereShopProductListDTO(). Like the outer type it has only the
     * implicit no-argument constructor, so every reference field starts as null.
     */
    public static class CereShopProductListDTO {
        public String createTime;

        public String updateTime;

        public Integer classifyId;

        public String classifyLabel;

        public Integer classifyOne;

        public Integer classifyTwo;

        public Integer classifyThree;

        public Integer orderCount;

        public String productText;

        public Integer shopCount;

        public Integer originalPrice;

        public String shelveTime;

        public String reject;

        public Integer shopGroupId;

        public String supplierName;

        public Integer creditLimit;

        public String productVideo;

        public String videoCover;

        public Integer ifLogistics;

        public Integer productCount;

        public String productName;

        public String shopAdress;

        public Integer supplierId;

        public String productBrief;

        public String productCoverImage;

        public Integer productId;

        public Integer ifCredit;

        public Integer shelveState;

        public Integer ifDiscount;

        public String shopTypeId;

        public Integer iconType;

        public Integer shopId;

        public Integer ifOversold;

        public Integer ifHuabei;

        /**
         * Primitive, so it can never be null and starts at 0.0. An unset price therefore reads the
         * same as a real zero. Being binary floating point, sums can pick up rounding error; for
         * example, 0.1 + 0.2 gives 0.30000000000000004, so totals shown to users need explicit
         * rounding.
         */
        public double price;

        public Integer serviceMode;

        public Integer ifTop;

        public Integer fictitiousNumber;

        public Integer ifRecommend;

        public String shopLogo;

        public String shopName;

        /**
         * Has a wildcard element type. Reads through this reference yield Object, and nothing but
         * null can be added through it, so callers must cast elements before using them.
         */
        public List<?> cereShopProductList;

        /**
         * The nested getters below return fields unchanged. Every getter except getPrice can
         * return null.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getClassifyId() {
            return classifyId;
        }

        public String getClassifyLabel() {
            return classifyLabel;
        }

        public Integer getClassifyOne() {
            return classifyOne;
        }

        public Integer getClassifyTwo() {
            return classifyTwo;
        }

        public Integer getClassifyThree() {
            return classifyThree;
        }

        public Integer getOrderCount() {
            return orderCount;
        }

        public String getProductText() {
            return productText;
        }

        public Integer getShopCount() {
            return shopCount;
        }

        /**
         * Returns an Integer while getPrice returns a double, so comparing the two on a nested
         * entry mixes boxed and primitive types. Java unboxes originalPrice for the comparison,
         * which throws if it is null.
         */
        public Integer getOriginalPrice() {
            return originalPrice;
        }

        public String getShelveTime() {
            return shelveTime;
        }

        public String getReject() {
            return reject;
        }

        public Integer getShopGroupId() {
            return shopGroupId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public Integer getCreditLimit() {
            return creditLimit;
        }

        public String getProductVideo() {
            return productVideo;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public Integer getIfLogistics() {
            return ifLogistics;
        }

        public Integer getProductCount() {
            return productCount;
        }

        public String getProductName() {
            return productName;
        }

        public String getShopAdress() {
            return shopAdress;
        }

        public Integer getSupplierId() {
            return supplierId;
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

        public Integer getIfCredit() {
            return ifCredit;
        }

        public Integer getShelveState() {
            return shelveState;
        }

        public Integer getIfDiscount() {
            return ifDiscount;
        }

        public String getShopTypeId() {
            return shopTypeId;
        }

        public Integer getIconType() {
            return iconType;
        }

        public Integer getShopId() {
            return shopId;
        }

        public Integer getIfOversold() {
            return ifOversold;
        }

        public Integer getIfHuabei() {
            return ifHuabei;
        }

        /**
         * Returns the primitive directly, never null, and 0.0 when the price was never set.
         */
        public double getPrice() {
            return price;
        }

        public Integer getServiceMode() {
            return serviceMode;
        }

        public Integer getIfTop() {
            return ifTop;
        }

        public Integer getFictitiousNumber() {
            return fictitiousNumber;
        }

        public Integer getIfRecommend() {
            return ifRecommend;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        /**
         * Returns the stored reference, or null if it was never set; its elements come back only
         * as Object.
         */
        public List<?> getCereShopProductList() {
            return cereShopProductList;
        }

        /**
         * The nested setters below store values as given, with no range or null checks.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setClassifyId(Integer classifyId) {
            this.classifyId = classifyId;
        }

        public void setClassifyLabel(String classifyLabel) {
            this.classifyLabel = classifyLabel;
        }

        public void setClassifyOne(Integer classifyOne) {
            this.classifyOne = classifyOne;
        }

        public void setClassifyTwo(Integer classifyTwo) {
            this.classifyTwo = classifyTwo;
        }

        public void setClassifyThree(Integer classifyThree) {
            this.classifyThree = classifyThree;
        }

        public void setOrderCount(Integer orderCount) {
            this.orderCount = orderCount;
        }

        public void setProductText(String productText) {
            this.productText = productText;
        }

        public void setShopCount(Integer shopCount) {
            this.shopCount = shopCount;
        }

        public void setOriginalPrice(Integer originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setShelveTime(String shelveTime) {
            this.shelveTime = shelveTime;
        }

        public void setReject(String reject) {
            this.reject = reject;
        }

        public void setShopGroupId(Integer shopGroupId) {
            this.shopGroupId = shopGroupId;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setCreditLimit(Integer creditLimit) {
            this.creditLimit = creditLimit;
        }

        public void setProductVideo(String productVideo) {
            this.productVideo = productVideo;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public void setIfLogistics(Integer ifLogistics) {
            this.ifLogistics = ifLogistics;
        }

        public void setProductCount(Integer productCount) {
            this.productCount = productCount;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setShopAdress(String shopAdress) {
            this.shopAdress = shopAdress;
        }

        public void setSupplierId(Integer supplierId) {
            this.supplierId = supplierId;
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

        public void setIfCredit(Integer ifCredit) {
            this.ifCredit = ifCredit;
        }

        public void setShelveState(Integer shelveState) {
            this.shelveState = shelveState;
        }

        public void setIfDiscount(Integer ifDiscount) {
            this.ifDiscount = ifDiscount;
        }

        public void setShopTypeId(String shopTypeId) {
            this.shopTypeId = shopTypeId;
        }

        public void setIconType(Integer iconType) {
            this.iconType = iconType;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setIfOversold(Integer ifOversold) {
            this.ifOversold = ifOversold;
        }

        public void setIfHuabei(Integer ifHuabei) {
            this.ifHuabei = ifHuabei;
        }

        /**
         * Accepts any double, including negatives, NaN and infinities. Note that NaN never equals
         * itself, so code that checks a price with == will not detect a NaN value.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public void setServiceMode(Integer serviceMode) {
            this.serviceMode = serviceMode;
        }

        public void setIfTop(Integer ifTop) {
            this.ifTop = ifTop;
        }

        public void setFictitiousNumber(Integer fictitiousNumber) {
            this.fictitiousNumber = fictitiousNumber;
        }

        public void setIfRecommend(Integer ifRecommend) {
            this.ifRecommend = ifRecommend;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Accepts a list of any element type, because the field is List<?>. The list is stored,
         * not copied.
         */
        public void setCereShopProductList(List<?> cereShopProductList) {
            this.cereShopProductList = cereShopProductList;
        }
    }
}
