/*
 * Carries the inputs for creating a shop order: prices and discounts, receive, coupon and
 * promotion ids, payment modes, delivery location, and a list of per-shop product entries. Each
 * field is public and also has a getter and setter that touch it directly with no checks. The
 * class is Serializable, so Java serialization can write an instance only if everything it
 * references is serializable too, including every element of shops.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.io.Serializable;
import java.util.List;

public class OrderParam implements Serializable {
    /**
     * Ids that may be absent use Long and start as null. Amounts and flags such as price,
     * receiveId and isCart are primitives that start at 0, so an unset amount cannot be told apart
     * from a real zero.
     */
    public Long collageId;
    public Long shopGroupWorkId;
    public Long shopSeckillId;
    public double price;
    public double discountPrice;
    public double redPacket;
    public int receiveId;
    public Long couponId;
    public int distributionType;
    public String remark;
    public int isCart;
    public double rpDiscount;
    public double memberDiscount;
    public Integer type;
    public Long rpId;
    public Integer paymentMode;
    public Integer subPaymentMode;
    public Long shopDiscountId;
    public Long platformDiscountId;
    public Long platformSeckillId;
    /**
     * The list is stored and returned by reference. A caller that changes the list it passed in,
     * or the one getShops returns, changes this order's contents.
     */
    public List<OrderProductParam> shops;
    /**
     * Coordinates are kept as strings; nothing here parses or range-checks them, so any text,
     * including null, is accepted.
     */
    public String orderLng;//经度
    public String orderLat;//纬度
    /**
     * Distance is also plain text; no number format or unit is imposed by this class.
     */
    public String distance;//商家距离

    public Long getCollageId() {
        return collageId;
    }

    public Long getCouponId() {
        return couponId;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getDistance() {
        return distance;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public int getIsCart() {
        return isCart;
    }

    public double getMemberDiscount() {
        return memberDiscount;
    }

    public String getOrderLat() {
        return orderLat;
    }

    public String getOrderLng() {
        return orderLng;
    }

    public Integer getPaymentMode() {
        return paymentMode;
    }

    public Long getPlatformDiscountId() {
        return platformDiscountId;
    }

    public Long getPlatformSeckillId() {
        return platformSeckillId;
    }

    /**
     * Returns the primitive value, so an order whose price was never set reports 0.0 rather than
     * failing.
     */
    public double getPrice() {
        return price;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public double getRedPacket() {
        return redPacket;
    }

    public String getRemark() {
        return remark;
    }

    public double getRpDiscount() {
        return rpDiscount;
    }

    public Long getRpId() {
        return rpId;
    }

    public Long getShopDiscountId() {
        return shopDiscountId;
    }

    public Long getShopGroupWorkId() {
        return shopGroupWorkId;
    }

    public Long getShopSeckillId() {
        return shopSeckillId;
    }

    public List<OrderProductParam> getShops() {
        return shops;
    }

    public Integer getSubPaymentMode() {
        return subPaymentMode;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Passing null clears the id. getCollageId then returns null, which throws
     * NullPointerException if the caller unboxes it into a long.
     */
    public void setCollageId(Long collageId) {
        this.collageId = collageId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
    }

    public void setIsCart(int isCart) {
        this.isCart = isCart;
    }

    public void setMemberDiscount(double memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public void setOrderLat(String orderLat) {
        this.orderLat = orderLat;
    }

    public void setOrderLng(String orderLng) {
        this.orderLng = orderLng;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPlatformDiscountId(Long platformDiscountId) {
        this.platformDiscountId = platformDiscountId;
    }

    public void setPlatformSeckillId(Long platformSeckillId) {
        this.platformSeckillId = platformSeckillId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRpDiscount(double rpDiscount) {
        this.rpDiscount = rpDiscount;
    }

    public void setRpId(Long rpId) {
        this.rpId = rpId;
    }

    public void setShopDiscountId(Long shopDiscountId) {
        this.shopDiscountId = shopDiscountId;
    }

    public void setShopGroupWorkId(Long shopGroupWorkId) {
        this.shopGroupWorkId = shopGroupWorkId;
    }

    public void setShopSeckillId(Long shopSeckillId) {
        this.shopSeckillId = shopSeckillId;
    }

    /**
     * Null is accepted and later returned as is, so callers that iterate over getShops must handle
     * a missing list.
     */
    public void setShops(List<OrderProductParam> shops) {
        this.shops = shops;
    }

    public void setSubPaymentMode(Integer subPaymentMode) {
        this.subPaymentMode = subPaymentMode;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
