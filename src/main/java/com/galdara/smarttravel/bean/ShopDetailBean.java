/*
 * Holds the detail of a single shop together with the current follow and like state, as public
 * fields with matching getters and setters and no other logic.
 */
package com.galdara.smarttravel.bean;

public class ShopDetailBean {

    /**
     * shopId is a boxed Integer here while ShopListBean.ListDTO uses a primitive int. Copying an
     * unset value from here into that int field throws a NullPointerException.
     */
    public Integer shopId;
    public String shopName;
    public String shopAllName;
    public String businessHoursStart;
    public String businessHoursEnd;
    public String keyword;
    public String shopImageAddr;
    /**
     * attentionId pairs with isAttention, and upId pairs with isUp. This class does not keep each
     * pair consistent, so setting one field of a pair leaves the other unchanged.
     */
    public Integer attentionId;
    public Integer isAttention;//是否关注
    public String sellerMobile;//卖家手机号
    public Integer upId;
    /**
     * The flag values are not constrained here, so any Integer, or null, can be stored.
     */
    public Integer isUp;//是否点赞

    public Integer getAttentionId() {
        return attentionId;
    }

    public String getBusinessHoursEnd() {
        return businessHoursEnd;
    }

    public String getBusinessHoursStart() {
        return businessHoursStart;
    }

    public Integer getIsAttention() {
        return isAttention;
    }

    public Integer getIsUp() {
        return isUp;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public String getShopAllName() {
        return shopAllName;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopImageAddr() {
        return shopImageAddr;
    }

    public String getShopName() {
        return shopName;
    }

    public Integer getUpId() {
        return upId;
    }

    public void setAttentionId(Integer attentionId) {
        this.attentionId = attentionId;
    }

    public void setBusinessHoursEnd(String businessHoursEnd) {
        this.businessHoursEnd = businessHoursEnd;
    }

    public void setBusinessHoursStart(String businessHoursStart) {
        this.businessHoursStart = businessHoursStart;
    }

    public void setIsAttention(Integer isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsUp(Integer isUp) {
        this.isUp = isUp;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public void setShopAllName(String shopAllName) {
        this.shopAllName = shopAllName;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopImageAddr(String shopImageAddr) {
        this.shopImageAddr = shopImageAddr;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUpId(Integer upId) {
        this.upId = upId;
    }
}
