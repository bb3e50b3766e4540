/*
 * Describes an order request as a three-level tree: order-wide settings at the top, then a list of
 * ShopsDTO entries, each with one DistributionDTO for delivery and a list of SkusDTO lines. All
 * fields are public boxed types, so any of them can be null, and every getter and setter reads or
 * writes the field directly without checks or copies. Discount and seckill ids appear at the
 * order, shop and SKU levels under the same names. Nothing in these classes relates or reconciles
 * those levels, so whatever builds or reads the tree decides which one applies.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class OrderParamBean {

    /**
     * The matching fields in OrderParam use Long ids and double amounts, but these are Integer.
     * They cannot hold values that need more than 32 bits or a fractional part, and copying
     * between the two classes needs explicit conversion.
     */
    public Integer collageId;
    public Integer couponId;
    /**
     * Amounts such as price and discountPrice are whole numbers; a value like 12.5 cannot be
     * stored here, only a whole number such as 12 or 13.
     */
    public Integer discountPrice;
    public Integer paymentMode;
    public Integer platformSeckillId;
    public Integer price;
    /**
     * receiveId is Integer here but a primitive int in OrderParam. Assigning a null from here to
     * that int field throws NullPointerException on unboxing.
     */
    public Integer receiveId;
    public String remark;
    public Integer shopDiscountId;
    public Integer shopGroupWorkId;
    public Integer shopSeckillId;
    public Integer subPaymentMode;
    public Integer type;
    /**
     * The shops list is held by reference, so changes a caller makes to it show up in this object;
     * null is accepted and returned unchanged.
     */
    public List<ShopsDTO> shops;
    public Integer platformDiscountId;

    public Integer getCollageId() {
        return collageId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public Integer getPaymentMode() {
        return paymentMode;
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

    public Integer getReceiveId() {
        return receiveId;
    }

    public String getRemark() {
        return remark;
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

    public List<ShopsDTO> getShops() {
        return shops;
    }

    public Integer getSubPaymentMode() {
        return subPaymentMode;
    }

    public Integer getType() {
        return type;
    }

    public void setCollageId(Integer collageId) {
        this.collageId = collageId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setPaymentMode(Integer paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPlatformDiscountId(Integer platformDiscountId) {
        this.platformDiscountId = platformDiscountId;
    }

    public void setPlatformSeckillId(Integer platformSeckillId) {
        this.platformSeckillId = platformSeckillId;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setReceiveId(Integer receiveId) {
        this.receiveId = receiveId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setShops(List<ShopsDTO> shops) {
        this.shops = shops;
    }

    public void setSubPaymentMode(Integer subPaymentMode) {
        this.subPaymentMode = subPaymentMode;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * One shop's part of the order: which shop (shopId) and entry (id), its delivery choice, its
     * own remark and promotion ids, and the SKU lines bought from it.
     */
    public static class ShopsDTO {

        public Integer composeId;
        /**
         * A single delivery choice is held for the whole shop entry, not one per SKU; it is null
         * if none was set.
         */
        public DistributionDTO distribution;
        public Integer id;
        public Integer platformDiscountId;
        public Integer platformSeckillId;
        public String remark;
        public Integer shopDiscountId;
        public Integer shopId;
        public Integer shopSeckillId;
        /**
         * Null and empty lists are both accepted; nothing here requires a shop entry to contain at
         * least one SKU.
         */
        public List<SkusDTO> skus;

        public Integer getComposeId() {
            return composeId;
        }

        public DistributionDTO getDistribution() {
            return distribution;
        }

        public Integer getId() {
            return id;
        }

        public Integer getPlatformDiscountId() {
            return platformDiscountId;
        }

        public Integer getPlatformSeckillId() {
            return platformSeckillId;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getShopDiscountId() {
            return shopDiscountId;
        }

        public Integer getShopId() {
            return shopId;
        }

        public Integer getShopSeckillId() {
            return shopSeckillId;
        }

        public List<SkusDTO> getSkus() {
            return skus;
        }

        public void setComposeId(Integer composeId) {
            this.composeId = composeId;
        }

        public void setDistribution(DistributionDTO distribution) {
            this.distribution = distribution;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPlatformDiscountId(Integer platformDiscountId) {
            this.platformDiscountId = platformDiscountId;
        }

        public void setPlatformSeckillId(Integer platformSeckillId) {
            this.platformSeckillId = platformSeckillId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShopDiscountId(Integer shopDiscountId) {
            this.shopDiscountId = shopDiscountId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setShopSeckillId(Integer shopSeckillId) {
            this.shopSeckillId = shopSeckillId;
        }

        public void setSkus(List<SkusDTO> skus) {
            this.skus = skus;
        }

        /**
         * Delivery details for one shop entry: a display name, a price and a logistics id.
         */
        public static class DistributionDTO {

            public String distributionName;
            /**
             * Like the order-level amounts, this is an Integer. A fee with a fractional part
             * cannot be represented, and a null fee is distinct from a zero fee.
             */
            public Integer distributionPrice;
            public Integer logisticsId;

            public String getDistributionName() {
                return distributionName;
            }

            public Integer getDistributionPrice() {
                return distributionPrice;
            }

            public Integer getLogisticsId() {
                return logisticsId;
            }

            public void setDistributionName(String distributionName) {
                this.distributionName = distributionName;
            }

            public void setDistributionPrice(Integer distributionPrice) {
                this.distributionPrice = distributionPrice;
            }

            public void setLogisticsId(Integer logisticsId) {
                this.logisticsId = logisticsId;
            }
        }

        /**
         * One purchased line within a shop: the SKU, its price entry, quantity, scene, compose id,
         * per-line promotion ids, and the credit and member options.
         */
        public static class SkusDTO {

            public Integer composeId;
            public Integer ifLogistics;
            /**
             * The quantity is boxed and has no bound here; zero, negative and null values are all
             * stored unchanged.
             */
            public Integer number;
            public Integer platformDiscountId;
            public Integer platformSeckillId;
            public Integer priceId;
            public Integer sceneId;
            /**
             * selected is an Integer flag while useMember is a Boolean, so callers test them
             * differently: selected by comparing its numeric value, useMember as a boolean.
             */
            public Integer selected;
            public Integer shopDiscountId;
            public Integer shopSeckillId;
            public Integer skuId;
            /**
             * useCredit and useCreditAmount are separate fields, and setting one does not change
             * the other, so the caller has to keep them consistent.
             */
            public Integer useCredit;
            public Integer useCreditAmount;
            public Boolean useMember;

            public Integer getComposeId() {
                return composeId;
            }

            public Integer getIfLogistics() {
                return ifLogistics;
            }

            public Integer getNumber() {
                return number;
            }

            public Integer getPlatformDiscountId() {
                return platformDiscountId;
            }

            public Integer getPlatformSeckillId() {
                return platformSeckillId;
            }

            public Integer getPriceId() {
                return priceId;
            }

            public Integer getSceneId() {
                return sceneId;
            }

            public Integer getSelected() {
                return selected;
            }

            public Integer getShopDiscountId() {
                return shopDiscountId;
            }

            public Integer getShopSeckillId() {
                return shopSeckillId;
            }

            public Integer getSkuId() {
                return skuId;
            }

            public Integer getUseCredit() {
                return useCredit;
            }

            public Integer getUseCreditAmount() {
                return useCreditAmount;
            }

            /**
             * Returns the Boolean object itself. Writing if (sku.getUseMember()) throws
             * NullPointerException when the value was never set, so compare with Boolean.TRUE or
             * check for null first.
             */
            public Boolean getUseMember() {
                return useMember;
            }

            public void setComposeId(Integer composeId) {
                this.composeId = composeId;
            }

            public void setIfLogistics(Integer ifLogistics) {
                this.ifLogistics = ifLogistics;
            }

            public void setNumber(Integer number) {
                this.number = number;
            }

            public void setPlatformDiscountId(Integer platformDiscountId) {
                this.platformDiscountId = platformDiscountId;
            }

            public void setPlatformSeckillId(Integer platformSeckillId) {
                this.platformSeckillId = platformSeckillId;
            }

            public void setPriceId(Integer priceId) {
                this.priceId = priceId;
            }

            public void setSceneId(Integer sceneId) {
                this.sceneId = sceneId;
            }

            public void setSelected(Integer selected) {
                this.selected = selected;
            }

            public void setShopDiscountId(Integer shopDiscountId) {
                this.shopDiscountId = shopDiscountId;
            }

            public void setShopSeckillId(Integer shopSeckillId) {
                this.shopSeckillId = shopSeckillId;
            }

            public void setSkuId(Integer skuId) {
                this.skuId = skuId;
            }

            public void setUseCredit(Integer useCredit) {
                this.useCredit = useCredit;
            }

            public void setUseCreditAmount(Integer useCreditAmount) {
                this.useCreditAmount = useCreditAmount;
            }

            /**
             * Passing null is allowed and leaves the member option unset rather than false.
             */
            public void setUseMember(Boolean useMember) {
                this.useMember = useMember;
            }
        }
    }
}
