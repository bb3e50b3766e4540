/*
 * Carries one product's display and purchase data: prices and fees as doubles, weight as
 * BigDecimal, stock and yes/no flags as boxed Integers, and nested objects for shop, details,
 * pickup station, shop address and a red packet. The three nested holder types are non-static
 * inner classes, so each of their instances belongs to an enclosing ProductSkus. Every accessor
 * reads or writes its field directly except getProductServiceVoList, which fills in an empty list
 * on first read. All fields are public, so code that reads the service list field directly can
 * still see null.
 */
package com.galdara.smarttravel.module.Shop.bean;

import com.galdara.smarttravel.bean.GoodsDeviceBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductSkus {


    /**
     * 自提点
     */
    public DeliveryStationBean deliveryStation;
    /**
     * 配送费
     */
    public double deliveryPrice;
    /**
     * This field and likeState are plain ints that read 0 until set; nothing in this class
     * interprets their values.
     */
    public int collectState;
    public int likeState;
    public String image;
    /**
     * A primitive long, so an unset id reads 0 rather than null, unlike the boxed Long ids in
     * OrderProductParam.
     */
    public long productId;
    public String productName;
    public int shopId;
    /**
     * 重量
     */
    public BigDecimal weight;
    /**
     * Stored and returned as the same reference, and unlike productServiceVoList its getter may
     * return null.
     */
    public List<SkuName> names;
    /**
     * The field itself may be null; only getProductServiceVoList replaces null with an empty list.
     */
    public List<ProductShipServiceBean> productServiceVoList;
    /**
     * 售价
     */
    public double price;
    /**
     * Uppercase name, reached through getSKU and setSKU; null until set.
     */
    public String SKU;
    /**
     * 原价
     */
    public double originalPrice;
    /**
     * 商家会员价格
     */
    public double memberDiscount;
    /**
     * 团购价
     */
    public double maxOut;
    /**
     * 是否为花呗支付   1.是  0.否  必填
     */
    public Integer ifHuabei;
    /**
     * 是否支持同城配送    1.是  0.否   必填
     */
    public Integer ifLogistics;
    /**
     * 库存数量    必填
     */
    public Integer stockNumber;
    /**
     * 商品详细介绍
     */
    public ProductDetailBean productDetailVO;
    /**
     * 商铺信息
     */
    public ShopInfoBean shopDetailVO;
    /**
     * Maps String keys to Sku objects; this class neither builds nor reads the map, and the getter
     * hands out the same instance.
     */
    public Map<String, Sku> map;
    public SkuTool skuTool;
    /**
     * 红包
     */
    public double redPacket;
    public List<GoodsDeviceBean> deviceList;


    /**
     * A RedBean has its own redPacket field, separate from this class's redPacket double, so
     * setting one does not change the other.
     */
    public RedBean redPacketVisit;

    /**
     * Read and written through getShopAdress and setShopAdress below, whose spelling differs from
     * this field's name.
     */
    public ShopAddressBean shopAddress;


    public List<GoodsDeviceBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<GoodsDeviceBean> deviceList) {
        this.deviceList = deviceList;
    }

    public RedBean getRedPacketVisit() {
        return redPacketVisit;
    }

    public void setRedPacketVisit(RedBean redPacketVisit) {
        this.redPacketVisit = redPacketVisit;
    }

    public double getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    public Map<String, Sku> getMap() {
        return map;
    }

    public void setMap(Map<String, Sku> map) {
        this.map = map;
    }

    public SkuTool getSkuTool() {
        return skuTool;
    }

    public void setSkuTool(SkuTool skuTool) {
        this.skuTool = skuTool;
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to an enclosing
     * ProductSkus and must be created through one, as in outer.new ShopAddressBean(); reflective
     * creators also need that outer instance.
     */
    public class ShopAddressBean {
        /**
         * Coordinates are kept as strings, so any numeric use must parse them and handle null or
         * malformed text.
         */
        public String lat;
        public String lids;
        public String lng;
        public String shopAdress;
        public int shopId;
        public String shopName;

        public String getLat() {
            return lat;
        }

        public String getLids() {
            return lids;
        }

        public String getLng() {
            return lng;
        }

        public String getShopAdress() {
            return shopAdress;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setShopAdress(String shopAdress) {
            this.shopAdress = shopAdress;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public int getCollectState() {
        return collectState;
    }

    public int getLikeState() {
        return likeState;
    }

    public String getImage() {
        return image;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getShopId() {
        return shopId;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public List<SkuName> getNames() {
        return names;
    }

    public List<ProductShipServiceBean> getProductServiceVoList() {
        // Replaces null with a new empty ArrayList and stores it, so later reads return that same
        // list and additions through it persist. Setting null through the setter makes the next
        // read create a fresh empty list again.
        if (productServiceVoList == null) {
            productServiceVoList = new ArrayList<>();
        }
        return productServiceVoList;
    }

    public double getPrice() {
        return price;
    }

    public String getSKU() {
        return SKU;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getMemberDiscount() {
        return memberDiscount;
    }

    public double getMaxOut() {
        return maxOut;
    }

    /**
     * Returns the boxed value as is, so an unset flag comes back null; unboxing it, for example in
     * a comparison with 1, then throws NullPointerException.
     */
    public Integer getIfHuabei() {
        return ifHuabei;
    }

    public Integer getIfLogistics() {
        return ifLogistics;
    }

    /**
     * Like the flags, the stock count is boxed and may be null when unset.
     */
    public Integer getStockNumber() {
        return stockNumber;
    }

    public ProductDetailBean getProductDetailVO() {
        return productDetailVO;
    }

    public ShopInfoBean getShopDetailVO() {
        return shopDetailVO;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public void setNames(List<SkuName> names) {
        this.names = names;
    }

    public void setProductServiceVoList(List<ProductShipServiceBean> productServiceVoList) {
        this.productServiceVoList = productServiceVoList;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSKU(String SKU) {
        this.SKU = SKU;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setMemberDiscount(double memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public void setMaxOut(double maxOut) {
        this.maxOut = maxOut;
    }

    public void setIfHuabei(Integer ifHuabei) {
        this.ifHuabei = ifHuabei;
    }

    public void setIfLogistics(Integer ifLogistics) {
        this.ifLogistics = ifLogistics;
    }

    public void setStockNumber(Integer stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setProductDetailVO(ProductDetailBean productDetailVO) {
        this.productDetailVO = productDetailVO;
    }

    public void setShopDetailVO(ShopInfoBean shopDetailVO) {
        this.shopDetailVO = shopDetailVO;
    }

    /**
     * A non-static inner class like ShopAddressBean. Inside it, the name redPacket refers to its
     * own field, which shadows ProductSkus.redPacket, so its getter and setter never touch the
     * outer value.
     */
    public class RedBean {
        public long id;
        public double redPacket;

        public long getId() {
            return id;
        }

        public double getRedPacket() {
            return redPacket;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setRedPacket(double redPacket) {
            this.redPacket = redPacket;
        }
    }

    /**
     * Reads and writes the shopAddress field; bean tools that derive property names from accessors
     * see this pair as shopAdress.
     */
    public ShopAddressBean getShopAdress() {
        return shopAddress;
    }

    public void setShopAdress(ShopAddressBean shopAdress) {
        this.shopAddress = shopAdress;
    }

    public DeliveryStationBean getDeliveryStation() {
        return deliveryStation;
    }

    public void setDeliveryStation(DeliveryStationBean deliveryStation) {
        this.deliveryStation = deliveryStation;
    }

    /**
     * Also a non-static inner class, so each pickup station instance is tied to an enclosing
     * ProductSkus object.
     */
    public class DeliveryStationBean {
        public String address;
        public int id;
        /**
         * Latitude and longitude are strings here too, and need parsing before any distance or map
         * use.
         */
        public String latitude;
        public String longitude;
        public String personChargeName;
        public String personChargePhone;
        public String stationName;

        public String getAddress() {
            return address;
        }

        public int getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPersonChargeName() {
            return personChargeName;
        }

        public String getPersonChargePhone() {
            return personChargePhone;
        }

        public String getStationName() {
            return stationName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPersonChargeName(String personChargeName) {
            this.personChargeName = personChargeName;
        }

        public void setPersonChargePhone(String personChargePhone) {
            this.personChargePhone = personChargePhone;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }


}
