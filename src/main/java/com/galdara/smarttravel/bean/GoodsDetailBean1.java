/*
 * Holds a product record together with its sku data. The top-level fields describe the product; a
 * list of NamesDTO entries each carries its own list of ValuesDTO option values; MapDTO and
 * SkuToolDTO sit alongside but declare no fields. Every accessor only reads or writes its own
 * field, so a caller builds the tree by setting each level's list or object itself. Nothing links
 * a ValuesDTO back to its NamesDTO or checks that the codes agree. Lists and nested objects are
 * stored by reference, so changes made by the setter's caller, or made through a getter, show up
 * in this object.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class GoodsDetailBean1 {

    /**
     * Integer flag fields; the class gives them no meaning and accepts any value or null.
     */
    public Integer ifHuabei;
    public Integer ifLogistics;
    public String image;
    /**
     * MapDTO declares only nested classes and no fields, so an instance carries no data of its
     * own.
     */
    public MapDTO map;
    /**
     * setNames keeps the caller's list itself, not a copy, so later edits to that list are visible
     * through getNames.
     */
    public List<NamesDTO> names;
    /**
     * This is an Integer while price is a Double, so this field holds only whole numbers and can't
     * store a fractional original price.
     */
    public Integer originalPrice;
    /**
     * Boxed, so an unset price reads as null rather than 0.0.
     */
    public Double price;
    public Integer productId;
    public String productName;
    public Integer shopId;
    public String sku;
    /**
     * SkuToolDTO declares no members, so this field can only tell present (an instance) from
     * absent (null).
     */
    public SkuToolDTO skuTool;
    /**
     * A stock count with no lower bound; nothing here decrements it or stops it from going
     * negative.
     */
    public Integer stockNumber;
    public Double weight;

    public Integer getIfHuabei() {
        return ifHuabei;
    }

    public Integer getIfLogistics() {
        return ifLogistics;
    }

    public String getImage() {
        return image;
    }

    public MapDTO getMap() {
        return map;
    }

    public List<NamesDTO> getNames() {
        return names;
    }

    public Integer getOriginalPrice() {
        return originalPrice;
    }

    public Double getPrice() {
        return price;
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

    public String getSku() {
        return sku;
    }

    public SkuToolDTO getSkuTool() {
        return skuTool;
    }

    public Integer getStockNumber() {
        return stockNumber;
    }

    public Double getWeight() {
        return weight;
    }

    public void setIfHuabei(Integer ifHuabei) {
        this.ifHuabei = ifHuabei;
    }

    public void setIfLogistics(Integer ifLogistics) {
        this.ifLogistics = ifLogistics;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMap(MapDTO map) {
        this.map = map;
    }

    public void setNames(List<NamesDTO> names) {
        this.names = names;
    }

    public void setOriginalPrice(Integer originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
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

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSkuTool(SkuToolDTO skuTool) {
        this.skuTool = skuTool;
    }

    public void setStockNumber(Integer stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * Declares no fields and only encloses the AttrCode0Value0DTO and AttrCode0Value1DTO types, so
     * neither type is reachable as data through a MapDTO instance.
     */
    public static class MapDTO {

        /**
         * Describes one sku entry with its activity and campaign ids. Every id and flag is a boxed
         * Integer, so any of them can be null when the source leaves it out.
         */
        public static class AttrCode0Value0DTO {

            public Integer activityType;
            /**
             * Declared with a wildcard element type, so elements read back only as Object and the
             * list accepts no additions other than null.
             */
            public List<?> collageOrders;
            /**
             * Start and end times are plain strings, with no parsing, no ordering check and no
             * time zone.
             */
            public String endTime;
            public Integer ifEnable;
            public String image;
            /**
             * A whole-number original price next to a Double price, matching the outer class.
             */
            public Integer originalPrice;
            public Integer person;
            public Integer platformDiscountId;
            public Integer platformSeckillId;
            public Double price;
            public Integer shopDiscountId;
            public Integer shopGroupWorkId;
            public Integer shopSeckillId;
            public Integer skuId;
            public String startTime;
            public Integer stockNumber;
            public Integer time;
            public Integer total;
            /**
             * Kept as one string; nothing here splits it or matches it against
             * ValuesDTO.valueCode.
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

            public Double getPrice() {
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

            public void setPrice(Double price) {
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

        /**
         * Declares no members, so its instances carry no data.
         */
        public static class AttrCode0Value1DTO {
        }
    }

    public static class SkuToolDTO {
    }

    /**
     * One sku attribute, holding its code, its display name and the list of selectable values
     * under it.
     */
    public static class NamesDTO {

        public String nameCode;
        public Integer skuId;
        public String skuName;
        /**
         * Stored by reference, like the outer names list.
         */
        public List<ValuesDTO> values;

        public String getNameCode() {
            return nameCode;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public List<ValuesDTO> getValues() {
            return values;
        }

        public void setNameCode(String nameCode) {
            this.nameCode = nameCode;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setValues(List<ValuesDTO> values) {
            this.values = values;
        }

        /**
         * One option value of an attribute. Its skuName has the same field name as one in the
         * enclosing NamesDTO, but nothing keeps the two in step.
         */
        public static class ValuesDTO {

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
        }
    }
}
