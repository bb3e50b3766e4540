/*
 * Serializable bean for one SKU attribute name, holding its code, id, display name and the list of
 * SkuValue options under it; the fields are public and are also exposed through plain getters and
 * setters.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.io.Serializable;
import java.util.List;

public class SkuName implements Serializable {
    /**
     * The fixed UID keeps serialized instances readable as long as the field set stays compatible.
     */
    public static final long serialVersionUID = 7834859279609115324L;
    public String nameCode;
    public Long skuId;
    public String skuName;
    public List<SkuValue> values;


    public String getNameCode() {
        return nameCode;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public List<SkuValue> getValues() {
        return values;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setValues(List<SkuValue> values) {
        this.values = values;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
