/*
 * Serializable bean for one SKU option value, carrying the attribute name it belongs to, the value
 * text and its code, through public fields and plain accessors.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.io.Serializable;

public class SkuValue implements Serializable{

    /**
     * This class must stay Serializable with a fixed UID because SkuName serializes its values
     * list, which holds these objects.
     */
    public static final long serialVersionUID = 1085591397832468816L;
    public String skuName;
    public String skuValue;
    public String valueCode;

    public String getSkuName() {
        return skuName;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public String getValueCode() {
        return valueCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public void setValueCode(String valueCode) {
        this.valueCode = valueCode;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
