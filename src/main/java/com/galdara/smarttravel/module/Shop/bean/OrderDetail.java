package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class OrderDetail {

    public String checkOffCode;
    public String address;
    public double discountPrice;
    public long time;
    public ShopAddressBean shopAdress;
    public String orderFormid;
    public String pickUpAddress;
    public String paymentTime;
    public int shopGroupWorkId;
    public String receiveName;
    public String updateTime;
    public String createTime;
    public int claimTime;
    public double price;
    public String orderPrice;
    public long orderId;
    public int distributionType;
    public double memberDiscount;
    public String dileveryTime;
    public String express;
    public double productPrice;
    public int leadTime;
    public long shopId;
    public String deliveryPhone;
    public String chargePersonPhone;
    public double deliveryPrice;
    public String deliverFormid;
    public String serviceMode;
    public int state;
    public double redPacket;
    public String shopName;
    public double rpDiscount;
    public String deliveryPerson;
    public List<CartSku> skus;

    public String getCheckOffCode() {
        return checkOffCode;
    }

    public String getAddress() {
        return address;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public long getTime() {
        return time;
    }

    public ShopAddressBean getShopAdress() {
        return shopAdress;
    }

    public String getOrderFormid() {
        return orderFormid;
    }

    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public int getShopGroupWorkId() {
        return shopGroupWorkId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getClaimTime() {
        return claimTime;
    }

    public double getPrice() {
        return price;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public double getMemberDiscount() {
        return memberDiscount;
    }

    public String getDileveryTime() {
        return dileveryTime;
    }

    public String getExpress() {
        return express;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getLeadTime() {
        return leadTime;
    }

    public long getShopId() {
        return shopId;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public String getChargePersonPhone() {
        return chargePersonPhone;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getDeliverFormid() {
        return deliverFormid;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public int getState() {
        return state;
    }

    public double getRedPacket() {
        return redPacket;
    }

    public String getShopName() {
        return shopName;
    }

    public double getRpDiscount() {
        return rpDiscount;
    }

    public String getDeliveryPerson() {
        return deliveryPerson;
    }

    public List<CartSku> getSkus() {
        return skus;
    }

    public static class ShopAddressBean {

        public String shopAdress;
        public String lat;
        public String lng;

        public String getShopAdress() {
            return shopAdress;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
