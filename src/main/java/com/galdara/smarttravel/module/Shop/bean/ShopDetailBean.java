/*
 * Holds one shop's detail record: identity, contact, address parts, coordinates, membership and
 * audit states, media and counters, all as public fields with accessors. Fields mix primitive int,
 * which reads 0 when unset, with boxed Integer and String, which read null. A caller therefore
 * cannot tell an unset int field from a real 0. The one getter with logic is getShopImageList,
 * which replaces a null list with a new empty one and keeps it. Callers going through that getter
 * never see null, but direct readers of the field still can.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商家详情
 */
public class ShopDetailBean {

    public String ailpayImage;
    /**
     * auditLive, auditLiveProduct, authenType, authenticationState, checkState and contractState
     * are boxed Integer codes. Each may be null and needs a null check before unboxing or a
     * switch, since a switch on a null Integer throws NullPointerException.
     */
    public Integer auditLive;
    public Integer auditLiveProduct;
    public Integer authenType;
    public Integer authenticationState;
    public String chargePersonName;
    public String chargePersonPhone;
    public Integer checkState;
    /**
     * collect and isCollect are separate int fields; setting one does not change the other, and
     * both read 0 when never set.
     */
    public int collect;
    public String communityName;
    public Integer contractState;
    public String countyId;
    public String countyName;
    /**
     * createTime, updateTime and effectiveDate are kept as Strings, so date arithmetic needs
     * parsing first. Ordering them with compareTo is textual, not chronological, unless the format
     * is fixed width.
     */
    public String createTime;
    public String distanceName;
    public String effectiveDate;
    /**
     * Boxed, unlike the int counters, so an absent year reads null.
     */
    public Integer effectiveYear;
    /**
     * Primitive, so a missing count reads 0 and cannot be told apart from a real count of zero.
     */
    public int evaluationNum;
    public int isCollect;
    /**
     * lat and lng are Strings. Double.parseDouble throws NumberFormatException on non-numeric text
     * and NullPointerException on null, so convert them with both cases handled.
     */
    public String lat;
    public String lng;
    public String memberName;
    /**
     * memberType and whetherMember are primitive ints; their setters accept any int with no range
     * check.
     */
    public int memberType;
    /**
     * servicePhone, shopPhone and chargePersonPhone are three independent Strings; none falls back
     * to another when empty.
     */
    public String servicePhone;
    public String shopAbbreviation;
    /**
     * The address is split across shopAdress and its province, city and detail fields, plus
     * countyName, streetName and communityName. No getter joins them, so a full address must be
     * assembled by the caller.
     */
    public String shopAdress;
    public String shopAdressCity;
    public String shopAdressDetail;
    public String shopAdressProvince;
    public String shopBrief;
    public String shopCode;
    public String shopCover;
    /**
     * Boxed here and in ShopInfoBean, so both can hold null for a missing id.
     */
    public Integer shopId;
    /**
     * A single image string kept apart from shopImageList; neither is derived from the other, so
     * updating one leaves the other unchanged.
     */
    public String shopImage;
    public String shopIndustryId;
    public String shopIndustryName;
    public String shopKeyWord;
    public String shopLogo;
    public String shopName;
    public String shopPhone;
    /**
     * The same String field appears in ShopInfoBean, so copying between the two is a direct
     * assignment.
     */
    public String rongCloudUserId;
    /**
     * Primitive int score with no range check; an unset score reads 0.
     */
    public int shopScore;
    public String shopServiceTime;
    /**
     * A String here but an int in ShopInfoBean, so copying across needs Integer.parseInt, which
     * throws NumberFormatException on empty or non-numeric text.
     */
    public String shopTypeId;
    public String shopTypeName;
    public String shopVideo;
    public String shopWebsite;
    public Integer state;
    public String streetName;
    public String updateTime;
    public String videoCover;
    public int whetherMember;
    public String wxImage;
    public String yardId;
    public String yardName;
    public String shopSynopsis;
    /**已售*/
    public Integer sales;
    /**商家服务范围*/
    public String shopServiceScope;
    /**
     * Read it through getShopImageList to avoid null; direct access to this public field can still
     * return null.
     */
    public List<String> shopImageList;

    /**
     * On the first call with a null field, creates an empty ArrayList and stores it. Later calls
     * return the same instance, so items added to the returned list stay in the bean.
     */
    public List<String> getShopImageList(){
        if(shopImageList==null){
            shopImageList=new ArrayList<>();
        }
        return shopImageList;
    }

    public String getAilpayImage() {
        return ailpayImage;
    }

    public Integer getAuditLive() {
        return auditLive;
    }

    public Integer getAuditLiveProduct() {
        return auditLiveProduct;
    }

    public Integer getAuthenType() {
        return authenType;
    }

    public Integer getAuthenticationState() {
        return authenticationState;
    }

    public String getChargePersonName() {
        return chargePersonName;
    }

    public String getChargePersonPhone() {
        return chargePersonPhone;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public int getCollect() {
        return collect;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Integer getContractState() {
        return contractState;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistanceName() {
        return distanceName;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public Integer getEffectiveYear() {
        return effectiveYear;
    }

    public int getEvaluationNum() {
        return evaluationNum;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getRongCloudUserId() {
        return rongCloudUserId;
    }

    /**
     * Returns the boxed value, so assigning it to an int variable throws NullPointerException when
     * unset.
     */
    public Integer getSales() {
        return sales;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getShopAbbreviation() {
        return shopAbbreviation;
    }

    public String getShopAdress() {
        return shopAdress;
    }

    public String getShopAdressCity() {
        return shopAdressCity;
    }

    public String getShopAdressDetail() {
        return shopAdressDetail;
    }

    public String getShopAdressProvince() {
        return shopAdressProvince;
    }

    public String getShopBrief() {
        return shopBrief;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopCover() {
        return shopCover;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopImage() {
        return shopImage;
    }

    public String getShopIndustryId() {
        return shopIndustryId;
    }

    public String getShopIndustryName() {
        return shopIndustryName;
    }

    public String getShopKeyWord() {
        return shopKeyWord;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public int getShopScore() {
        return shopScore;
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

    public String getShopTypeId() {
        return shopTypeId;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public String getShopVideo() {
        return shopVideo;
    }

    public String getShopWebsite() {
        return shopWebsite;
    }

    public Integer getState() {
        return state;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public int getWhetherMember() {
        return whetherMember;
    }

    public String getWxImage() {
        return wxImage;
    }

    public String getYardId() {
        return yardId;
    }

    public String getYardName() {
        return yardName;
    }

    public void setAilpayImage(String ailpayImage) {
        this.ailpayImage = ailpayImage;
    }

    public void setAuditLive(Integer auditLive) {
        this.auditLive = auditLive;
    }

    public void setAuditLiveProduct(Integer auditLiveProduct) {
        this.auditLiveProduct = auditLiveProduct;
    }

    public void setAuthenType(Integer authenType) {
        this.authenType = authenType;
    }

    public void setAuthenticationState(Integer authenticationState) {
        this.authenticationState = authenticationState;
    }

    public void setChargePersonName(String chargePersonName) {
        this.chargePersonName = chargePersonName;
    }

    public void setChargePersonPhone(String chargePersonPhone) {
        this.chargePersonPhone = chargePersonPhone;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setContractState(Integer contractState) {
        this.contractState = contractState;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistanceName(String distanceName) {
        this.distanceName = distanceName;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEffectiveYear(Integer effectiveYear) {
        this.effectiveYear = effectiveYear;
    }

    public void setEvaluationNum(int evaluationNum) {
        this.evaluationNum = evaluationNum;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setRongCloudUserId(String rongCloudUserId) {
        this.rongCloudUserId = rongCloudUserId;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setShopAbbreviation(String shopAbbreviation) {
        this.shopAbbreviation = shopAbbreviation;
    }

    public void setShopAdress(String shopAdress) {
        this.shopAdress = shopAdress;
    }

    public void setShopAdressCity(String shopAdressCity) {
        this.shopAdressCity = shopAdressCity;
    }

    public void setShopAdressDetail(String shopAdressDetail) {
        this.shopAdressDetail = shopAdressDetail;
    }

    public void setShopAdressProvince(String shopAdressProvince) {
        this.shopAdressProvince = shopAdressProvince;
    }

    public void setShopBrief(String shopBrief) {
        this.shopBrief = shopBrief;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopCover(String shopCover) {
        this.shopCover = shopCover;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    /**
     * Stores the given reference, so the caller's later changes to that list show in this bean.
     * Passing null is allowed; the next getShopImageList call then swaps in a new empty list.
     */
    public void setShopImageList(List<String> shopImageList) {
        this.shopImageList = shopImageList;
    }

    public void setShopIndustryId(String shopIndustryId) {
        this.shopIndustryId = shopIndustryId;
    }

    public void setShopIndustryName(String shopIndustryName) {
        this.shopIndustryName = shopIndustryName;
    }

    public void setShopKeyWord(String shopKeyWord) {
        this.shopKeyWord = shopKeyWord;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    /**
     * Stores any int, including negative or out-of-range values.
     */
    public void setShopScore(int shopScore) {
        this.shopScore = shopScore;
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

    public void setShopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }

    public void setShopVideo(String shopVideo) {
        this.shopVideo = shopVideo;
    }

    public void setShopWebsite(String shopWebsite) {
        this.shopWebsite = shopWebsite;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    /**
     * Accepts any int; nothing here maps the value to a boolean, so each caller chooses its own
     * test.
     */
    public void setWhetherMember(int whetherMember) {
        this.whetherMember = whetherMember;
    }

    public void setWxImage(String wxImage) {
        this.wxImage = wxImage;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    /**
     * Like every setter in this class, this only assigns its own field and touches no other.
     */
    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
