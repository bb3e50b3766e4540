/*
 * Holds one goods record as a flat set of public fields, each with a matching getter and setter.
 * No method reads or changes anything but its own field, so there is no shared state, no
 * validation and no required call order. Because the fields are public, code can read or write
 * them directly and skip the accessors entirely. Ids and counters are boxed Integer and stay null
 * until set. The two prices are primitive double and read as 0.0 when never assigned, so a zero
 * price can't be told apart from a missing one.
 */
package com.galdara.smarttravel.bean;

public class GoodsDetailBean {

    /**
     * The discount window bounds are plain strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    public String discountEndTime;
    public String discountStartTime;
    public String goodsDetail;
    /**
     * Boxed like the other numeric codes, so unboxing it into an int throws a NullPointerException
     * when it was never set.
     */
    public Integer goodsDiscount;
    public Integer goodsId;
    public String goodsName;
    /**
     * Primitive, unlike the Integer fields around it, so an unset price is 0.0 rather than null.
     */
    public double goodsPrice;
    public String goodsSpecifications;
    public String goodsTypeBig;
    public String goodsTypeBigName;
    public String goodsTypeCode;
    public String goodsTypeCodeName;
    /**
     * A plain count with no bound; nothing here increments it.
     */
    public Integer hisCount;
    public String imageAddress;
    /**
     * An opaque Integer: the class gives its values no meaning and accepts any number, including
     * null.
     */
    public Integer isUp;
    public Integer merchantId;
    /**
     * Also a primitive double, so comparing it with goodsPrice needs no null check but treats an
     * absent value as 0.0.
     */
    public double sellPrice;
    public String shopImageAddr;
    public String shopName;
    public Integer showLocation;
    public Integer upId;
    public String userId;

    public String getDiscountEndTime() {
        return discountEndTime;
    }

    public String getDiscountStartTime() {
        return discountStartTime;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public Integer getGoodsDiscount() {
        return goodsDiscount;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSpecifications() {
        return goodsSpecifications;
    }

    public String getGoodsTypeBig() {
        return goodsTypeBig;
    }

    public String getGoodsTypeBigName() {
        return goodsTypeBigName;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public String getGoodsTypeCodeName() {
        return goodsTypeCodeName;
    }

    public Integer getHisCount() {
        return hisCount;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public Integer getIsUp() {
        return isUp;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public String getShopImageAddr() {
        return shopImageAddr;
    }

    public String getShopName() {
        return shopName;
    }

    public Integer getShowLocation() {
        return showLocation;
    }

    public Integer getUpId() {
        return upId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the string as given, so an empty or malformed time is kept unchanged.
     */
    public void setDiscountEndTime(String discountEndTime) {
        this.discountEndTime = discountEndTime;
    }

    public void setDiscountStartTime(String discountStartTime) {
        this.discountStartTime = discountStartTime;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setGoodsDiscount(Integer goodsDiscount) {
        this.goodsDiscount = goodsDiscount;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Accepts any double, including negative values, NaN or infinity, without checks.
     */
    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSpecifications(String goodsSpecifications) {
        this.goodsSpecifications = goodsSpecifications;
    }

    public void setGoodsTypeBig(String goodsTypeBig) {
        this.goodsTypeBig = goodsTypeBig;
    }

    public void setGoodsTypeBigName(String goodsTypeBigName) {
        this.goodsTypeBigName = goodsTypeBigName;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }

    public void setGoodsTypeCodeName(String goodsTypeCodeName) {
        this.goodsTypeCodeName = goodsTypeCodeName;
    }

    public void setHisCount(Integer hisCount) {
        this.hisCount = hisCount;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }

    public void setIsUp(Integer isUp) {
        this.isUp = isUp;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setShopImageAddr(String shopImageAddr) {
        this.shopImageAddr = shopImageAddr;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShowLocation(Integer showLocation) {
        this.showLocation = showLocation;
    }

    public void setUpId(Integer upId) {
        this.upId = upId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
