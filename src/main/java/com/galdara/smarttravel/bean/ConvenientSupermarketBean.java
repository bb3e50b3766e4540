/*
 * Groups one shop record with two lists of product records, all held in plain fields whose getters
 * and setters store and return references as given, with no checks or copies. The two product
 * types, LivingServiceDTO and SupermarketDTO, declare the same fields and accessors but are
 * unrelated classes. A value of one cannot be assigned or cast to the other, so code that treats
 * both alike must handle each type or copy field by field. The outer class and all three nested
 * types implement Serializable, so a whole instance can go through Java serialization when its
 * lists are serializable implementations.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested types, so each gets one computed from its
 * shape. Changing a field in any of them makes instances serialized before the change unreadable,
 * failing with InvalidClassException.
 */
public class ConvenientSupermarketBean implements Serializable {
    /**
     * Null until set. An empty list and a null list are distinct states here, and nothing turns
     * one into the other.
     */
    public List<LivingServiceDTO> livingService;
    /**
     * A single object rather than a list, so a missing shop shows up as null, not as an empty
     * collection.
     */
    public ShopInfoDTO shopInfo;
    /**
     * Follows the same sharing and null rules as livingService. The two lists are independent and
     * may differ in size, or either may be empty.
     */
    public List<SupermarketDTO> supermarket;

    /**
     * Returns the stored list itself, so a change made through the result, such as remove(0),
     * alters this bean.
     */
    public List<LivingServiceDTO> getLivingService() {
        return livingService;
    }

    public ShopInfoDTO getShopInfo() {
        return shopInfo;
    }

    public List<SupermarketDTO> getSupermarket() {
        return supermarket;
    }

    /**
     * Stores the given reference without copying, so the caller and this bean share one list
     * afterwards.
     */
    public void setLivingService(List<LivingServiceDTO> livingService) {
        this.livingService = livingService;
    }

    /**
     * Replaces the shop record as a whole, and passing null clears it.
     */
    public void setShopInfo(ShopInfoDTO shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setSupermarket(List<SupermarketDTO> supermarket) {
        this.supermarket = supermarket;
    }

    /**
     * Static, so it can be built without an outer instance. It must be Serializable because
     * serializing the outer bean reaches every element of livingService.
     */
    public static class LivingServiceDTO implements Serializable {

        /**
         * Boxed Integer fields can each be null. Comparing two of them with == compares identity,
         * which works for values from -128 to 127 through the Integer cache but fails for two
         * boxed 200s.
         */
        public Integer activityType;
        public String classifyName;
        public Integer classifyOne;
        public String image;
        /**
         * The price range is Double while price and originalPrice are Integer. With price 12 and
         * maxPrice 12.0, price <= maxPrice unboxes both and is true, but price.equals(maxPrice) is
         * false because the types differ.
         */
        public Double maxPrice;
        public Double minPrice;
        public Integer number;
        public Integer originalPrice;
        /**
         * int p = getPrice() throws NullPointerException when price is null, so arithmetic on it
         * needs a null check first.
         */
        public Integer price;
        public String productBrief;
        public String productCoverImage;
        /**
         * productId and skuId are separate fields, and nothing here links them or checks that both
         * are set.
         */
        public Integer productId;
        public String productName;
        public Integer shopId;
        public String shopLogo;
        public String shopName;
        public String shopTypeName;
        public Integer skuId;
        public Integer total;
        public Integer users;

        /**
         * Every getter in this class returns its field as stored and every setter overwrites it
         * unchecked, so null, negative or empty values pass through unchanged.
         */
        public Integer getActivityType() {
            return activityType;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public Integer getClassifyOne() {
            return classifyOne;
        }

        public String getImage() {
            return image;
        }

        public Double getMaxPrice() {
            return maxPrice;
        }

        public Double getMinPrice() {
            return minPrice;
        }

        public Integer getNumber() {
            return number;
        }

        public Integer getOriginalPrice() {
            return originalPrice;
        }

        public Integer getPrice() {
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

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setClassifyOne(Integer classifyOne) {
            this.classifyOne = classifyOne;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Stored as given, and nothing checks that minPrice stays at or below maxPrice.
         */
        public void setMaxPrice(Double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(Double minPrice) {
            this.minPrice = minPrice;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setOriginalPrice(Integer originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(Integer price) {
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
    }

    /**
     * Static and Serializable for the same reasons as the product types. Its fields are a flat mix
     * of strings and boxed integers, with no links enforced between them.
     */
    public static class ShopInfoDTO implements Serializable {

        public String ailpayImage;
        public Integer auditLive;
        public Integer auditLiveProduct;
        public Integer authenType;
        public Integer authenticationState;
        public String chargePersonName;
        public String chargePersonPhone;
        public Integer checkState;
        public String communityName;
        public Integer contractState;
        /**
         * countyId, shopIndustryId, shopTypeId and yardId are strings while shopId is an Integer.
         * Matching across them needs an explicit conversion such as Integer.parseInt, which throws
         * NumberFormatException on non-numeric text.
         */
        public String countyId;
        public String countyName;
        /**
         * createTime, updateTime and effectiveDate are raw strings that nothing here parses, so
         * sorting them sorts text, not time.
         */
        public String createTime;
        public String effectiveDate;
        /**
         * Stored apart from effectiveDate, and nothing here derives one from the other or keeps
         * them consistent.
         */
        public Integer effectiveYear;
        /**
         * Boxed status fields such as isCollect, state and checkState can be null, so
         * getIsCollect() == 1 throws NullPointerException when the value is missing.
         */
        public Integer isCollect;
        public String servicePhone;
        public String shopAbbreviation;
        /**
         * The address is kept whole and also as separate province, city and detail strings.
         * Nothing here builds shopAdress from the parts, so each setter changes only its own
         * field.
         */
        public String shopAdress;
        public String shopAdressCity;
        public String shopAdressDetail;
        public String shopAdressProvince;
        public String shopBrief;
        public String shopCode;
        /**
         * Each product record also carries a shopId, and nothing here checks that it matches this
         * one.
         */
        public Integer shopId;
        public String shopImage;
        public String shopIndustryId;
        public String shopIndustryName;
        public String shopKeyWord;
        public String shopLogo;
        public String shopName;
        public String shopPhone;
        public String shopServiceScope;
        public String shopServiceTime;
        public String shopTypeId;
        public String shopTypeName;
        public Integer state;
        public String streetName;
        public String updateTime;
        public String wxImage;
        public String yardId;
        public String yardName;

        /**
         * As in the other nested types, accessors are plain field reads and writes with no
         * validation or copying.
         */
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

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public Integer getEffectiveYear() {
            return effectiveYear;
        }

        public Integer getIsCollect() {
            return isCollect;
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

        public String getShopServiceScope() {
            return shopServiceScope;
        }

        public String getShopServiceTime() {
            return shopServiceTime;
        }

        public String getShopTypeId() {
            return shopTypeId;
        }

        public String getShopTypeName() {
            return shopTypeName;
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

        public String getWxImage() {
            return wxImage;
        }

        public String getYardId() {
            return yardId;
        }

        public String getYardName() {
            return yardName;
        }

        /**
         * Setters change the shared object in place, so a ShopInfoDTO reached from two places
         * shows the change in both.
         */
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

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public void setEffectiveYear(Integer effectiveYear) {
            this.effectiveYear = effectiveYear;
        }

        public void setIsCollect(Integer isCollect) {
            this.isCollect = isCollect;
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

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setShopImage(String shopImage) {
            this.shopImage = shopImage;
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

        public void setShopServiceScope(String shopServiceScope) {
            this.shopServiceScope = shopServiceScope;
        }

        public void setShopServiceTime(String shopServiceTime) {
            this.shopServiceTime = shopServiceTime;
        }

        public void setShopTypeId(String shopTypeId) {
            this.shopTypeId = shopTypeId;
        }

        public void setShopTypeName(String shopTypeName) {
            this.shopTypeName = shopTypeName;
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

        public void setWxImage(String wxImage) {
            this.wxImage = wxImage;
        }

        public void setYardId(String yardId) {
            this.yardId = yardId;
        }

        public void setYardName(String yardName) {
            this.yardName = yardName;
        }
    }

    /**
     * Identical in fields to LivingServiceDTO yet a distinct type. A helper written for
     * LivingServiceDTO does not accept a SupermarketDTO, and editing one class leaves the other
     * unchanged. Neither class overrides equals or hashCode, so two records with identical fields
     * are unequal and are not merged by a HashSet.
     */
    public static class SupermarketDTO implements Serializable {

        public Integer activityType;
        public String classifyName;
        public Integer classifyOne;
        public String image;
        /**
         * Same split as in LivingServiceDTO, Double range against Integer price, so compare them
         * by numeric value rather than with equals.
         */
        public Double maxPrice;
        public Double minPrice;
        public Integer number;
        public Integer originalPrice;
        public Integer price;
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
         * total, number and users are independent Integers, and nothing here computes one from
         * another.
         */
        public Integer total;
        public Integer users;

        /**
         * Getters return the stored objects, so a field that was never set comes back as null
         * rather than as a default such as zero.
         */
        public Integer getActivityType() {
            return activityType;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public Integer getClassifyOne() {
            return classifyOne;
        }

        public String getImage() {
            return image;
        }

        public Double getMaxPrice() {
            return maxPrice;
        }

        public Double getMinPrice() {
            return minPrice;
        }

        public Integer getNumber() {
            return number;
        }

        public Integer getOriginalPrice() {
            return originalPrice;
        }

        public Integer getPrice() {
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

        /**
         * Setters here store values unchecked, just as in LivingServiceDTO.
         */
        public void setActivityType(Integer activityType) {
            this.activityType = activityType;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public void setClassifyOne(Integer classifyOne) {
            this.classifyOne = classifyOne;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Stores maxPrice without comparing it to minPrice or price.
         */
        public void setMaxPrice(Double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(Double minPrice) {
            this.minPrice = minPrice;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setOriginalPrice(Integer originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(Integer price) {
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
    }
}
