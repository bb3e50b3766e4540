/*
 * Builds the request for placing a cart order. It holds order-level ids for coupon, discount,
 * seckill and group activities, plus payment modes, address and price, and a list of Store
 * entries, each with its own delivery cost, Distribution and list of Item skus. getShops,
 * Store.getSkus and Store.getDistribution each create and keep an empty value when theirs is null.
 * So getShops().add(store) or getSkus().add(item) works on a fresh object and the addition stays
 * on it. Reading the public fields directly skips that step and can still see null.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车订单下单实体
 */
public class ShoppingCarOrderBean {
    /**
     * 拼团ID
     */
    public int collageId;
    /**
     * 优惠券id
     */
    public int couponId;
    /**
     * 使用优惠金额
     */
    public double discountPrice;
    /**
     * 支付方式
     */
    public int paymentMode;
    /**
     * 平台折扣
     */
    public int platformDiscountId;
    /**
     * 平台秒杀
     */
    public int platformSeckillId;
    /**
     * 总金额
     */
    public double price;
    /**
     * 收货地址id
     */
    public int receiveId;
    /**
     * Order-wide note; each Store has its own remark field, and nothing here copies between them.
     */
    public String remark;
    /**
     * 商家折扣
     */
    public int shopDiscountId;
    /**
     * 拼团 ID
     */
    public int shopGroupWorkId;
    /**
     * 商家秒杀
     */
    public int shopSeckillId;
    /**
     * Public and possibly null; getShops returns a list that is never null.
     */
    public List<Store> shops;
    /**
     * 购点的支付方式
     */
    public int subPaymentMode;

    /**
     * 产品类型
     */
    public int type;

    public int getCollageId() {
        return collageId;
    }

    public int getCouponId() {
        return couponId;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public int getPaymentMode() {
        return paymentMode;
    }

    public int getPlatformDiscountId() {
        return platformDiscountId;
    }

    public int getPlatformSeckillId() {
        return platformSeckillId;
    }

    /**
     * Holds whatever total the caller sets; nothing here sums Store delivery costs or Item prices
     * into it.
     */
    public double getPrice() {
        return price;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public String getRemark() {
        return remark;
    }

    public int getShopDiscountId() {
        return shopDiscountId;
    }

    public int getShopGroupWorkId() {
        return shopGroupWorkId;
    }

    public int getShopSeckillId() {
        return shopSeckillId;
    }

    /**
     * Replaces a null list with a new ArrayList and keeps it, so repeated calls return the same
     * list. After setShops(null), the next call creates a fresh empty list.
     */
    public List<Store> getShops() {
        if (shops==null)
            shops = new ArrayList<>();
        return shops;
    }

    public int getSubPaymentMode() {
        return subPaymentMode;
    }

    public int getType() {
        return type;
    }

    public void setCollageId(int collageId) {
        this.collageId = collageId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setPaymentMode(int paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPlatformDiscountId(int platformDiscountId) {
        this.platformDiscountId = platformDiscountId;
    }

    public void setPlatformSeckillId(int platformSeckillId) {
        this.platformSeckillId = platformSeckillId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopDiscountId(int shopDiscountId) {
        this.shopDiscountId = shopDiscountId;
    }

    public void setShopGroupWorkId(int shopGroupWorkId) {
        this.shopGroupWorkId = shopGroupWorkId;
    }

    public void setShopSeckillId(int shopSeckillId) {
        this.shopSeckillId = shopSeckillId;
    }

    /**
     * Keeps the reference without copying, so later changes to the passed list show through
     * getShops.
     */
    public void setShops(List<Store> shops) {
        this.shops = shops;
    }

    public void setSubPaymentMode(int subPaymentMode) {
        this.subPaymentMode = subPaymentMode;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One shop's part of the order. serviceMode is a String here, while
     * ShopStoreGoodsListBean.ListDTO holds it as a long, so copying between them needs a
     * conversion such as String.valueOf.
     */
    public static class Store {
        public double deliveryCost;
        /**
         * May be null until getDistribution is called.
         */
        public Distribution distribution;
        /**
         * id and shopId are both long and set independently; nothing here derives one from the
         * other.
         */
        public long id;
        public String remark;
        public String serviceMode;
        public long shopId;
        public String shopName;
        public List<Item> skus;

        public double getDeliveryCost() {
            return deliveryCost;
        }

        /**
         * On the first call with none set, creates a Distribution through its no-argument
         * constructor and stores it, so later calls and changes made on the result act on the same
         * instance.
         */
        public Distribution getDistribution() {
            if (distribution==null)
                distribution = new Distribution();
            return distribution;
        }

        public long getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getServiceMode() {
            return serviceMode;
        }

        public long getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        /**
         * Same lazy step as getShops: a null skus becomes a stored empty ArrayList, so a store
         * with no items yields an empty list here rather than null.
         */
        public List<Item> getSkus() {
            if (skus==null)
                skus = new ArrayList<>();
            return skus;
        }

        public void setDeliveryCost(double deliveryCost) {
            this.deliveryCost = deliveryCost;
        }

        public void setDistribution(Distribution distribution) {
            this.distribution = distribution;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setServiceMode(String serviceMode) {
            this.serviceMode = serviceMode;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSkus(List<Item> skus) {
            this.skus = skus;
        }

        /**
         * One sku line in a store. price, singlePrice and originalPrice are stored separately and
         * nothing here computes one from number and another, so a caller that changes number must
         * update the price fields itself.
         */
        public static class Item {
            /**
             * Int flag; the class defines no values beyond the default 0.
             */
            public int ifLogistics;
            public String image;
            public int number;
            public double originalPrice;
            /**
             * These item-level discount and seckill ids sit beside the order-level ones of the
             * same names, and the class passes no values between the two levels.
             */
            public int platformDiscountId;
            public int platformSeckillId;
            public double price;
            public long priceId;
            public String productName;
            /**
             * An int, not a boolean, and any value is accepted.
             */
            public int selected;
            public int shopDiscountId;
            public int shopSeckillId;
            public double singlePrice;
            public long skuId;
            public String skuName;
            public String skuValue;
            /**
             * Not checked against number here, so a quantity above stock is stored without
             * complaint.
             */
            public int stockNumber;

            public int getIfLogistics() {
                return ifLogistics;
            }

            public String getImage() {
                return image;
            }

            public int getNumber() {
                return number;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public int getPlatformDiscountId() {
                return platformDiscountId;
            }

            public int getPlatformSeckillId() {
                return platformSeckillId;
            }

            public double getPrice() {
                return price;
            }

            public long getPriceId() {
                return priceId;
            }

            public String getProductName() {
                return productName;
            }

            public int getSelected() {
                return selected;
            }

            public int getShopDiscountId() {
                return shopDiscountId;
            }

            public int getShopSeckillId() {
                return shopSeckillId;
            }

            public double getSinglePrice() {
                return singlePrice;
            }

            public long getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getSkuValue() {
                return skuValue;
            }

            public int getStockNumber() {
                return stockNumber;
            }

            public void setIfLogistics(int ifLogistics) {
                this.ifLogistics = ifLogistics;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPlatformDiscountId(int platformDiscountId) {
                this.platformDiscountId = platformDiscountId;
            }

            public void setPlatformSeckillId(int platformSeckillId) {
                this.platformSeckillId = platformSeckillId;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setPriceId(long priceId) {
                this.priceId = priceId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public void setShopDiscountId(int shopDiscountId) {
                this.shopDiscountId = shopDiscountId;
            }

            public void setShopSeckillId(int shopSeckillId) {
                this.shopSeckillId = shopSeckillId;
            }

            public void setSinglePrice(double singlePrice) {
                this.singlePrice = singlePrice;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setSkuValue(String skuValue) {
                this.skuValue = skuValue;
            }

            public void setStockNumber(int stockNumber) {
                this.stockNumber = stockNumber;
            }
        }
    }
}
