/*
 * Serializable holder for one delivery option: delivery fee, carrier name and price, logistics
 * company id and service mode. Public fields and accessors share the same values.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding or
 * changing members breaks reading instances serialized earlier.
 */
public class Distribution implements Serializable {

    /**
     * 配送费
     */
    public double deliveryPrice;

    /**
     * 配送公司名称
     */
    public String distributionName;

    /**
     * 配送价格
     */
    public double distributionPrice;

    /**
     * 物流公司id
     */
    public int logisticsId;

    /**
     * 服务方式
     */
    public String serviceMode;

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getDistributionName() {
        return distributionName;
    }

    public double getDistributionPrice() {
        return distributionPrice;
    }

    public int getLogisticsId() {
        return logisticsId;
    }

    /**
     * The service mode is stored as the raw string and is not interpreted in this class.
     */
    public String getServiceMode() {
        return serviceMode;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public void setDistributionPrice(double distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public void setLogisticsId(int logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }
}
