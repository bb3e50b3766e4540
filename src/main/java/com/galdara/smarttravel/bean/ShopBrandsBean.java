/*
 * Carries one shop's record as public fields, each mirrored by a getter and setter: name,
 * location, seller identity documents, company details, audit state and business hours. The only
 * logic is getXBannerUrl, which overrides a method of the superclass c and turns the stored
 * shopImageAddr into a full address by prefixing Url.imageIp. Implementing Serializable lets an
 * instance go through Java serialization.
 */
package com.galdara.smarttravel.bean;

import com.galdara.smarttravel.rxconfig.Url;

import java.io.Serializable;

import m.p.a.a.f.c;

public class ShopBrandsBean extends c implements Serializable {

    /**
     * idxYard, shopId, dataState, version, merchantUserIdx, isAudit and deliveryMethod are boxed
     * Integer. Each is null until set, and unboxing one that is unset throws a
     * NullPointerException.
     */
    public Integer idxYard;
    public Integer shopId;
    public String lids;
    public String shopName;
    /**
     * Coordinates are held as strings, so a caller must parse shopLon and shopLat itself before
     * any numeric use. Nothing here checks that they are numeric.
     */
    public String shopLon;
    public String shopLat;
    /**
     * Stored without the Url.imageIp prefix, because getXBannerUrl adds it. Storing an already
     * complete address here would give a result with the prefix twice.
     */
    public String shopImageAddr;
    public String shopBusinessLicenseAddr;
    /**
     * The seller and licence document fields are plain strings. Unlike shopImageAddr, this class
     * adds no prefix to them.
     */
    public String sellerIdCardNationalEmblemAddr;
    public String sellerIdCardAvatarAddr;
    public String sellerMobile;
    public String sellerCardType;
    public String cardNumber;
    public String cardUserName;
    public String sellerHuzhaoAddr;
    public String companyName;
    public Integer dataState;
    public Integer version;
    public String createTime;
    public String updateTime;
    /**
     * createBy and updateBy are strings here, while ShopActiveListBean.ListDTO types the
     * same-named fields as Integer. Values cannot be copied between the two without conversion.
     */
    public String createBy;
    public String updateBy;
    public String industryType;
    public String shopAllName;
    /**
     * Opening hours stay as unparsed strings, and no check ensures businessHoursStart comes before
     * businessHoursEnd.
     */
    public String businessHoursStart;
    public String businessHoursEnd;
    public String keyword;
    public Integer merchantUserIdx;
    public Integer isAudit;
    public Integer deliveryMethod;

    public String getBusinessHoursEnd() {
        return businessHoursEnd;
    }

    public String getBusinessHoursStart() {
        return businessHoursStart;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardUserName() {
        return cardUserName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDataState() {
        return dataState;
    }

    public Integer getIdxYard() {
        return idxYard;
    }

    public String getIndustryType() {
        return industryType;
    }

    public Integer getIsAudit() {
        return isAudit;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLids() {
        return lids;
    }

    public Integer getMerchantUserIdx() {
        return merchantUserIdx;
    }

    public String getSellerCardType() {
        return sellerCardType;
    }

    public String getSellerHuzhaoAddr() {
        return sellerHuzhaoAddr;
    }

    public String getSellerIdCardAvatarAddr() {
        return sellerIdCardAvatarAddr;
    }

    public String getSellerIdCardNationalEmblemAddr() {
        return sellerIdCardNationalEmblemAddr;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public String getShopAllName() {
        return shopAllName;
    }

    public String getShopBusinessLicenseAddr() {
        return shopBusinessLicenseAddr;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopImageAddr() {
        return shopImageAddr;
    }

    public String getShopLat() {
        return shopLat;
    }

    public String getShopLon() {
        return shopLon;
    }

    public String getShopName() {
        return shopName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getVersion() {
        return version;
    }

    public void setBusinessHoursEnd(String businessHoursEnd) {
        this.businessHoursEnd = businessHoursEnd;
    }

    public void setBusinessHoursStart(String businessHoursStart) {
        this.businessHoursStart = businessHoursStart;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardUserName(String cardUserName) {
        this.cardUserName = cardUserName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    public void setIdxYard(Integer idxYard) {
        this.idxYard = idxYard;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setIsAudit(Integer isAudit) {
        this.isAudit = isAudit;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setMerchantUserIdx(Integer merchantUserIdx) {
        this.merchantUserIdx = merchantUserIdx;
    }

    public void setSellerCardType(String sellerCardType) {
        this.sellerCardType = sellerCardType;
    }

    public void setSellerHuzhaoAddr(String sellerHuzhaoAddr) {
        this.sellerHuzhaoAddr = sellerHuzhaoAddr;
    }

    public void setSellerIdCardAvatarAddr(String sellerIdCardAvatarAddr) {
        this.sellerIdCardAvatarAddr = sellerIdCardAvatarAddr;
    }

    public void setSellerIdCardNationalEmblemAddr(String sellerIdCardNationalEmblemAddr) {
        this.sellerIdCardNationalEmblemAddr = sellerIdCardNationalEmblemAddr;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public void setShopAllName(String shopAllName) {
        this.shopAllName = shopAllName;
    }

    public void setShopBusinessLicenseAddr(String shopBusinessLicenseAddr) {
        this.shopBusinessLicenseAddr = shopBusinessLicenseAddr;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopImageAddr(String shopImageAddr) {
        this.shopImageAddr = shopImageAddr;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public void setShopLon(String shopLon) {
        this.shopLon = shopLon;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(Integer deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    /**
     * 轮播图
     */
    @Override
    public Object getXBannerUrl() {
        // Built by string concatenation, so a null shopImageAddr makes the result end in the text
        // "null" instead of failing. With imageIp "h/" and a path "a.jpg" it returns "h/a.jpg".
        // The declared type is Object, but the value is always a String.
        return Url.imageIp + getShopImageAddr();
    }
}
