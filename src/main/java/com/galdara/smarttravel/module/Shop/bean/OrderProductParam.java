/*
 * Holds the data for ordering from one shop: a distribution choice, an id, a remark, the shop id
 * and a list of SKU entries. Every accessor stores or returns the field as is, with no checks or
 * copying, and all fields are public, so callers may also bypass the accessors.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so default serialization succeeds only if the Distribution and
 * ProductSku objects it holds are serializable too.
 */
public class OrderProductParam implements Serializable{
    public Distribution distribution;
    public Long id;
    public String remark;
    public Long shopId;
    public List<ProductSku> skus;

    public Distribution getDistribution() {
        return distribution;
    }

    public void setDistribution(Distribution distribution) {
        this.distribution = distribution;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public List<ProductSku> getSkus() {
        return skus;
    }

    public void setSkus(List<ProductSku> skus) {
        this.skus = skus;
    }
}
