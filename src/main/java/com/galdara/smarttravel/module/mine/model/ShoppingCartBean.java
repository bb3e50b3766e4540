/*
 * Plain mutable data holders: a shop-level record owns a list of SKU records, each SKU record may
 * hold a MapDTO, and that MapDTO holds one AttrCode0Value0DTO. Every field is public and also has
 * a getter/setter pair that only reads or writes it, except getSkus, which creates the list on
 * first read. SkusDTO implements the adapter library's MultiItemEntity, so a multi-type list
 * adapter can pick a row layout per SKU from getItemType, which is derived from cartStatus. The
 * checked flags on both levels are plain fields that no shown code keeps in step with each other
 * or with the selected values, so callers must update them. No method validates, copies or
 * defaults its input beyond the skus list.
 */
package com.galdara.smarttravel.module.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level record for one shop: its id, name, a selected value, a local checked flag and the SKU
 * records grouped under it.
 */
public class ShoppingCartBean {

    /**
     * Boxed, so it can be null; getSelected unboxes it, so it must be set before that getter is
     * called.
     */
    public Integer selected;
    /**
     * Primitive long, so it reads 0 until set; setShopId accepts an Integer and widens it into
     * this field.
     */
    public long shopId;
    public String shopName;
    /**
     * Public, so code that reads the field directly can still see null; only getSkus guarantees a
     * non-null list.
     */
    public List<SkusDTO> skus;
    /**
     * Separate from selected and from each SKU's isChecked; toggling it here changes no child, so
     * selecting a whole shop means calling setChecked on each SKU as well.
     */
    public boolean isChecked;

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Returns long while the field is Integer: the value is unboxed and widened, e.g. 1 becomes
     * 1L, and a null field throws NullPointerException here instead of returning null.
     */
    public long getSelected() {
        return selected;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Lazily creates an empty list and stores it in the field, so later calls return the same list
     * object and items added to it stay on this bean.
     */
    public List<SkusDTO> getSkus() {
        // Only a null field is replaced; an existing empty list is returned as is, and
        // setSkus(null) makes the next call create a fresh empty list.
        if (skus == null) {
            skus = new ArrayList<>();
            return skus;
        }
        return skus;
    }

    /**
     * Takes a boxed value and stores it unchanged, so null is accepted here even though
     * getSelected cannot return it.
     */
    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    /**
     * The Integer parameter is unboxed before widening to long, so passing null throws
     * NullPointerException; a value such as 42 is stored as 42L.
     */
    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up through getSkus.
     */
    public void setSkus(List<SkusDTO> skus) {
        this.skus = skus;
    }

    /**
     * One SKU row under a shop, with ids, prices, flags and attribute data; as a MultiItemEntity
     * it tells the adapter which row layout to use.
     */
    public static class SkusDTO implements MultiItemEntity {

        public static final int TYPE_NORMAL = 1;//正常
        public static final int TYPE_SELL_OUT = 2;//售罄
        public static final int TYPE_LOSE = 3;//商品失效
        public Integer activityId;
        public Integer activityType;
        public Integer afterState;
        /**
         * Primitive, so it defaults to 0 when never set, and getItemType clamps that 0 up to
         * TYPE_NORMAL.
         */
        public int cartStatus;
        public Integer commentId;
        public Integer composeId;
        /**
         * Wildcard element type: elements can be read only as Object, and the list cannot be added
         * to without a cast.
         */
        public List<?> composeIdList;
        public Integer creditLimit;
        public Integer discountPrice;
        public Integer ifAdd;
        public Integer ifAfter;
        public Integer ifCouponAdd;
        public Integer ifCredit;
        public Integer ifLogistics;
        public Integer ifOversold;
        public String image;
        public Integer logisticsPrice;
        /**
         * Nested attribute holder; may be null, and getMap returns it without creating one.
         */
        public MapDTO map;
        public List<?> markTools;
        /**
         * Primitive int, so it reads 0 until set; setNumber stores any value, including negatives,
         * without a range check.
         */
        public int number;
        public Integer platformDiscountId;
        public Integer platformSeckillId;
        /**
         * The only double among the price-like fields; discountPrice, logisticsPrice and
         * pricingPrice are boxed Integers, so mixing them in arithmetic needs explicit unboxing
         * and null checks.
         */
        public double price;
        public Integer priceId;
        public Integer pricingPrice;
        public Integer productId;
        public String productName;
        public Integer sceneId;
        /**
         * Independent of isChecked below and of the parent's selected; nothing in this class keeps
         * them equal.
         */
        public Integer selected;
        public Integer shelveState;
        public Integer shopDiscountId;
        public Integer shopGroupWorkId;
        /**
         * Stored on each SKU as well as on the parent record; no shown code checks that the two
         * match.
         */
        public long shopId;
        public List<?> shopMarkTools;
        public Integer shopSeckillId;
        public String sku;
        /**
         * Primitive, so an unset id reads 0 rather than null, and 0 cannot be told apart from a
         * real id of 0.
         */
        public int skuId;
        public Integer stockNumber;
        public Integer total;
        public Integer useCredit;
        public Integer useCreditAmount;
        public Boolean useMember;
        public String value;
        public List<String> values;
        public Integer weight;
        /**
         * Local checked flag for this row; unlike selected it is a primitive and defaults to
         * false.
         */
        public boolean isChecked;

        /**
         * Writes only this SKU's flag; the parent's isChecked is not recomputed from its children.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public Integer getActivityId() {
            return activityId;
        }

        public Integer getActivityType() {
            return activityType;
        }

        public Integer getAfterState() {
            return afterState;
        }

        /**
         * Never null because the field is primitive, which lets getItemType use it without a
         * check.
         */
        public int getCartStatus() {
            return cartStatus;
        }

        public Integer getCommentId() {
            return commentId;
        }

        public Integer getComposeId() {
            return composeId;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result show up
         * on this SKU.
         */
        public List<?> getComposeIdList() {
            return composeIdList;
        }

        public Integer getCreditLimit() {
            return creditLimit;
        }

        public Integer getDiscountPrice() {
            return discountPrice;
        }

        public Integer getIfAdd() {
            return ifAdd;
        }

        public Integer getIfAfter() {
            return ifAfter;
        }

        public Integer getIfCouponAdd() {
            return ifCouponAdd;
        }

        public Integer getIfCredit() {
            return ifCredit;
        }

        public Integer getIfLogistics() {
            return ifLogistics;
        }

        public Integer getIfOversold() {
            return ifOversold;
        }

        public String getImage() {
            return image;
        }

        public Integer getLogisticsPrice() {
            return logisticsPrice;
        }

        /**
         * Returns null when no map was set; callers must check before reading attr_code_0_value_0.
         */
        public MapDTO getMap() {
            return map;
        }

        public List<?> getMarkTools() {
            return markTools;
        }

        public int getNumber() {
            return number;
        }

        public Integer getPlatformDiscountId() {
            return platformDiscountId;
        }

        public Integer getPlatformSeckillId() {
            return platformSeckillId;
        }

        /**
         * Returns the raw double unrounded; formatting for display is left to the caller.
         */
        public double getPrice() {
            return price;
        }

        public Integer getPriceId() {
            return priceId;
        }

        public Integer getPricingPrice() {
            return pricingPrice;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public Integer getSceneId() {
            return sceneId;
        }

        public Integer getSelected() {
            return selected;
        }

        public Integer getShelveState() {
            return shelveState;
        }

        public Integer getShopDiscountId() {
            return shopDiscountId;
        }

        public Integer getShopGroupWorkId() {
            return shopGroupWorkId;
        }

        public long getShopId() {
            return shopId;
        }

        public List<?> getShopMarkTools() {
            return shopMarkTools;
        }

        public Integer getShopSeckillId() {
            return shopSeckillId;
        }

        public String getSku() {
            return sku;
        }

        /**
         * Returns 0 for a SKU whose id was never set.
         */
        public int getSkuId() {
            return skuId;
        }

        public Integer getStockNumber() {
            return stockNumber;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getUseCredit() {
            return useCredit;
        }

        public Integer getUseCreditAmount() {
            return useCreditAmount;
        }

        public Boolean getUseMember() {
            return useMember;
        }

        public String getValue() {
            return value;
        }

        public List<String> getValues() {
            return values;
        }

        public Integer getWeight() {
            return weight;
        }

        public void setActivityId(Integer activityId) {
            this.activityId = activityId;
        }

        public void setActivityType(Integer activityType) {
            this.activityType = activityType;
        }

        public void setAfterState(Integer afterState) {
            this.afterState = afterState;
        }

        /**
         * Any int is accepted; getItemType then reports values below 1 as 1 and passes higher
         * values through.
         */
        public void setCartStatus(int cartStatus) {
            this.cartStatus = cartStatus;
        }

        public void setCommentId(Integer commentId) {
            this.commentId = commentId;
        }

        public void setComposeId(Integer composeId) {
            this.composeId = composeId;
        }

        public void setComposeIdList(List<?> composeIdList) {
            this.composeIdList = composeIdList;
        }

        public void setCreditLimit(Integer creditLimit) {
            this.creditLimit = creditLimit;
        }

        public void setDiscountPrice(Integer discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setIfAdd(Integer ifAdd) {
            this.ifAdd = ifAdd;
        }

        public void setIfAfter(Integer ifAfter) {
            this.ifAfter = ifAfter;
        }

        public void setIfCouponAdd(Integer ifCouponAdd) {
            this.ifCouponAdd = ifCouponAdd;
        }

        public void setIfCredit(Integer ifCredit) {
            this.ifCredit = ifCredit;
        }

        public void setIfLogistics(Integer ifLogistics) {
            this.ifLogistics = ifLogistics;
        }

        public void setIfOversold(Integer ifOversold) {
            this.ifOversold = ifOversold;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLogisticsPrice(Integer logisticsPrice) {
            this.logisticsPrice = logisticsPrice;
        }

        /**
         * Stores the reference as given, so a shared MapDTO instance is changed for every SKU
         * holding it.
         */
        public void setMap(MapDTO map) {
            this.map = map;
        }

        public void setMarkTools(List<?> markTools) {
            this.markTools = markTools;
        }

        /**
         * No lower or upper bound is enforced; any limit such as stockNumber must be checked by
         * the caller.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        public void setPlatformDiscountId(Integer platformDiscountId) {
            this.platformDiscountId = platformDiscountId;
        }

        public void setPlatformSeckillId(Integer platformSeckillId) {
            this.platformSeckillId = platformSeckillId;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceId(Integer priceId) {
            this.priceId = priceId;
        }

        public void setPricingPrice(Integer pricingPrice) {
            this.pricingPrice = pricingPrice;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSceneId(Integer sceneId) {
            this.sceneId = sceneId;
        }

        public void setSelected(Integer selected) {
            this.selected = selected;
        }

        public void setShelveState(Integer shelveState) {
            this.shelveState = shelveState;
        }

        public void setShopDiscountId(Integer shopDiscountId) {
            this.shopDiscountId = shopDiscountId;
        }

        public void setShopGroupWorkId(Integer shopGroupWorkId) {
            this.shopGroupWorkId = shopGroupWorkId;
        }

        /**
         * Takes a primitive long, unlike the parent's setShopId, so no unboxing and no null is
         * possible here.
         */
        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public void setShopMarkTools(List<?> shopMarkTools) {
            this.shopMarkTools = shopMarkTools;
        }

        public void setShopSeckillId(Integer shopSeckillId) {
            this.shopSeckillId = shopSeckillId;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        /**
         * Primitive parameter, so null cannot be passed; setting 0 looks the same as never setting
         * it.
         */
        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setStockNumber(Integer stockNumber) {
            this.stockNumber = stockNumber;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setUseCredit(Integer useCredit) {
            this.useCredit = useCredit;
        }

        public void setUseCreditAmount(Integer useCreditAmount) {
            this.useCreditAmount = useCreditAmount;
        }

        public void setUseMember(Boolean useMember) {
            this.useMember = useMember;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        // statuses below 1 are shown as normal items
        @Override
        public int getItemType() {
            // Values 1, 2 and 3 match TYPE_NORMAL, TYPE_SELL_OUT and TYPE_LOSE; e.g. cartStatus 2
            // returns 2, while a status above 3 such as 5 is returned unchanged, so the adapter
            // needs a layout for it or a guard.
            return Math.max(getCartStatus(), 1);
        }

        /**
         * Holds one attribute-data object under a field whose name is used as it stands, with
         * underscores, in the field, getter and setter.
         */
        public static class MapDTO {

            /**
             * Null until set; getAttr_code_0_value_0 returns it without creating an instance.
             */
            public AttrCode0Value0DTO attr_code_0_value_0;

            public AttrCode0Value0DTO getAttr_code_0_value_0() {
                return attr_code_0_value_0;
            }

            public void setAttr_code_0_value_0(AttrCode0Value0DTO attr_code_0_value_0) {
                this.attr_code_0_value_0 = attr_code_0_value_0;
            }

            /**
             * Attribute and activity data for one SKU variant: ids, prices, stock, a time window
             * and value codes, with every number boxed so that a missing value stays null.
             */
            public static class AttrCode0Value0DTO {

                public Integer activityType;
                public List<?> collageOrders;
                /**
                 * Kept as a String; nothing here parses it or compares it with startTime.
                 */
                public String endTime;
                public Integer ifEnable;
                public String image;
                public Integer originalPrice;
                public Integer person;
                public Integer platformDiscountId;
                public Integer platformSeckillId;
                /**
                 * Boxed Integer here while SkusDTO.price is a double, so moving a value between
                 * the two classes needs a conversion and a null check.
                 */
                public Integer price;
                public Integer shopDiscountId;
                public Integer shopGroupWorkId;
                public Integer shopSeckillId;
                /**
                 * Boxed, unlike SkusDTO.skuId, so a null here must be handled before it is
                 * compared with or assigned to that int field.
                 */
                public Integer skuId;
                /**
                 * Stored and returned as a raw String with no format check.
                 */
                public String startTime;
                public Integer stockNumber;
                public Integer time;
                public Integer total;
                /**
                 * Plain String returned as stored; nothing here splits or validates it.
                 */
                public String valueCodes;

                public Integer getActivityType() {
                    return activityType;
                }

                public List<?> getCollageOrders() {
                    return collageOrders;
                }

                public String getEndTime() {
                    return endTime;
                }

                public Integer getIfEnable() {
                    return ifEnable;
                }

                public String getImage() {
                    return image;
                }

                public Integer getOriginalPrice() {
                    return originalPrice;
                }

                public Integer getPerson() {
                    return person;
                }

                public Integer getPlatformDiscountId() {
                    return platformDiscountId;
                }

                public Integer getPlatformSeckillId() {
                    return platformSeckillId;
                }

                public Integer getPrice() {
                    return price;
                }

                public Integer getShopDiscountId() {
                    return shopDiscountId;
                }

                public Integer getShopGroupWorkId() {
                    return shopGroupWorkId;
                }

                public Integer getShopSeckillId() {
                    return shopSeckillId;
                }

                public Integer getSkuId() {
                    return skuId;
                }

                public String getStartTime() {
                    return startTime;
                }

                public Integer getStockNumber() {
                    return stockNumber;
                }

                public Integer getTime() {
                    return time;
                }

                public Integer getTotal() {
                    return total;
                }

                public String getValueCodes() {
                    return valueCodes;
                }

                public void setActivityType(Integer activityType) {
                    this.activityType = activityType;
                }

                public void setCollageOrders(List<?> collageOrders) {
                    this.collageOrders = collageOrders;
                }

                /**
                 * No check that the end time follows the start time; both are stored as given.
                 */
                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setIfEnable(Integer ifEnable) {
                    this.ifEnable = ifEnable;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setOriginalPrice(Integer originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public void setPerson(Integer person) {
                    this.person = person;
                }

                public void setPlatformDiscountId(Integer platformDiscountId) {
                    this.platformDiscountId = platformDiscountId;
                }

                public void setPlatformSeckillId(Integer platformSeckillId) {
                    this.platformSeckillId = platformSeckillId;
                }

                /**
                 * Accepts null, which leaves the price unknown rather than 0.
                 */
                public void setPrice(Integer price) {
                    this.price = price;
                }

                public void setShopDiscountId(Integer shopDiscountId) {
                    this.shopDiscountId = shopDiscountId;
                }

                public void setShopGroupWorkId(Integer shopGroupWorkId) {
                    this.shopGroupWorkId = shopGroupWorkId;
                }

                public void setShopSeckillId(Integer shopSeckillId) {
                    this.shopSeckillId = shopSeckillId;
                }

                /**
                 * Accepts null; the SKU's own int skuId is a separate field and is not updated
                 * here.
                 */
                public void setSkuId(Integer skuId) {
                    this.skuId = skuId;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public void setStockNumber(Integer stockNumber) {
                    this.stockNumber = stockNumber;
                }

                public void setTime(Integer time) {
                    this.time = time;
                }

                public void setTotal(Integer total) {
                    this.total = total;
                }

                public void setValueCodes(String valueCodes) {
                    this.valueCodes = valueCodes;
                }
            }
        }
    }
}
