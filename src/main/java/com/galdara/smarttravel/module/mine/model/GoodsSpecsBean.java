/*
 * Holds one purchasable specification of a product: its prices, stock, image, names and
 * identifiers, each in a public field with a getter and setter that only read or assign it. All
 * fields use wrapper or reference types, so any of them can be null, as the sample shows for
 * createTime, originalPrice, shopSeckillId, total and updateTime. The class is Serializable, so
 * whatever is placed in skuNameList must also be serializable for an instance to be written out.
 */
package com.galdara.smarttravel.module.mine.model;

import java.io.Serializable;
import java.util.List;

//商品规格
public class GoodsSpecsBean implements Serializable {

    /**
     * createTime : null
     * groupPrice : 1
     * originalPrice : null
     * price : 9.9
     * productId : 1
     * seckillPrice : 1
     * shopSeckillId : null
     * sku : A100
     * skuId : 1
     * skuImage : img
     * skuName : 黑色L
     * skuNameList : []
     * skuValue : " 1|3 "
     * stockNumber : 1
     * style : 1
     * total : null
     * updateTime : null
     * weight : 1
     */

    public String createTime;
    /**
     * groupPrice and seckillPrice are Integer while price and originalPrice are Double, so only
     * the latter two can hold a fraction; the sample price 9.9 fits price but could not be stored
     * in either of these.
     */
    public Integer groupPrice;//参加团购时的批发价
    public Double originalPrice;//原价
    public Double price;//售价
    public Integer productId;
    public Integer seckillPrice;//参加秒杀时的秒杀价
    public Integer shopSeckillId;//秒杀型关联ID，shop_seckill表的ID;  秒杀商品时此字段被赋值
    public String sku;//编码
    public Integer skuId;
    public String skuImage;//图片
    public String skuName;//套餐名称
    public List<?> skuNameList;
    public String skuValue;//属性值组
    public Integer stockNumber;//库存
    public Integer style;//样式  0组合，1单独
    public Integer total;//购买总量
    public String updateTime;
    public Integer weight;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getGroupPrice() {
        return groupPrice;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Returns the boxed value, so assigning it to a double while the field is null throws
     * NullPointerException.
     */
    public Double getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getSeckillPrice() {
        return seckillPrice;
    }

    public Integer getShopSeckillId() {
        return shopSeckillId;
    }

    public String getSku() {
        return sku;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public String getSkuImage() {
        return skuImage;
    }

    public String getSkuName() {
        return skuName;
    }

    /**
     * The wildcard type gives callers Object elements that they must cast; the sample shows the
     * list empty.
     */
    public List<?> getSkuNameList() {
        return skuNameList;
    }

    public String getSkuValue() {
        return skuValue;
    }

    /**
     * Unboxing a null stock into an int throws NullPointerException, so check for null before
     * doing arithmetic such as stockNumber - 1.
     */
    public Integer getStockNumber() {
        return stockNumber;
    }

    public Integer getStyle() {
        return style;
    }

    public Integer getTotal() {
        return total;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroupPrice(Integer groupPrice) {
        this.groupPrice = groupPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setSeckillPrice(Integer seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setShopSeckillId(Integer shopSeckillId) {
        this.shopSeckillId = shopSeckillId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public void setSkuImage(String skuImage) {
        this.skuImage = skuImage;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setSkuNameList(List<?> skuNameList) {
        this.skuNameList = skuNameList;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public void setStockNumber(Integer stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
