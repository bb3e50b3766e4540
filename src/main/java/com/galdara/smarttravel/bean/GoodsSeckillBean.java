/*
 * Holds one page of seckill products: a total plus a list of ListDTO items. Each item carries
 * product details, the original and seckill prices, and quantity limits. Accessors only read or
 * write their own field. Nothing compares the item count with total or checks that the seckill
 * price is below the original price.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

/**
 * 秒杀
 */
public class GoodsSeckillBean {

    public List<ListDTO> list;
    /**
     * A boxed total, separate from list.size(), so it can be null or differ from the number of
     * items actually held.
     */
    public Integer total;

    public List<ListDTO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list by reference; a null list stays null, so code that iterates getList
     * needs a null check.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public static class ListDTO {

        /**
         * limitNumber, number and total are separate Integers, and no code here relates them; for
         * example, nothing keeps number at or below total.
         */
        public Integer limitNumber;
        public Integer number;
        /**
         * Both prices are primitive double, so an unset price reads as 0.0, while the ids and
         * counters beside them read as null.
         */
        public double originalPrice;
        public String productBrief;
        public Integer productId;
        public String productImg;
        public String productName;
        public double seckillPrice;
        public Integer shopSeckillId;
        /**
         * state and subState are raw Integer codes, and this class gives them no meaning.
         */
        public Integer state;
        public Integer subState;
        public Integer total;

        public Integer getLimitNumber() {
            return limitNumber;
        }

        public Integer getNumber() {
            return number;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getProductBrief() {
            return productBrief;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getProductName() {
            return productName;
        }

        public double getSeckillPrice() {
            return seckillPrice;
        }

        public Integer getShopSeckillId() {
            return shopSeckillId;
        }

        public Integer getState() {
            return state;
        }

        public Integer getSubState() {
            return subState;
        }

        public Integer getTotal() {
            return total;
        }

        public void setLimitNumber(Integer limitNumber) {
            this.limitNumber = limitNumber;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setProductBrief(String productBrief) {
            this.productBrief = productBrief;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSeckillPrice(double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setShopSeckillId(Integer shopSeckillId) {
            this.shopSeckillId = shopSeckillId;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setSubState(Integer subState) {
            this.subState = subState;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }
    }
}
