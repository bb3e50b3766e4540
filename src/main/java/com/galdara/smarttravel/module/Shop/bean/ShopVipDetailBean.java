/*
 * Holds a customer's membership record for one shop: identity fields, money amounts as double
 * values and int flags, each a public field with a plain getter and setter. Nothing here validates
 * or derives a value, so an absent field stays 0 or null. Amounts carry double rounding; for
 * example, adding 0.1 and 0.2 read from these fields gives 0.30000000000000004.
 */
package com.galdara.smarttravel.module.Shop.bean;

/**
 * 商家会员信息
 */
public class ShopVipDetailBean {

    /**
     * id is a long while memberId is a String, so the two identifiers cannot be swapped without
     * conversion.
     */
    public long id;
    public String memberId;
    public String memberName;
    public int memberType;
    public double redPacket;
    public double restMoney;
    public double redEnvelopeBalance;
    public double totalEconomize;
    /**
     * Stored as given with no range or scale applied.
     */
    public double discount;
    /**
     * Int flag; the class gives it no meaning beyond the default 0.
     */
    public int whetherReceiveGifts;
    public String shopName;
    public String shopImage;
    /**
     * Kept separately from memberType; nothing here keeps the two consistent.
     */
    public int whetherMember;

    public double getDiscount() {
        return discount;
    }

    public long getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getMemberType() {
        return memberType;
    }

    public double getRedEnvelopeBalance() {
        return redEnvelopeBalance;
    }

    public double getRedPacket() {
        return redPacket;
    }

    public double getRestMoney() {
        return restMoney;
    }

    public String getShopImage() {
        return shopImage;
    }

    public String getShopName() {
        return shopName;
    }

    public double getTotalEconomize() {
        return totalEconomize;
    }

    public int getWhetherMember() {
        return whetherMember;
    }

    public int getWhetherReceiveGifts() {
        return whetherReceiveGifts;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setRedEnvelopeBalance(double redEnvelopeBalance) {
        this.redEnvelopeBalance = redEnvelopeBalance;
    }

    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    public void setRestMoney(double restMoney) {
        this.restMoney = restMoney;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTotalEconomize(double totalEconomize) {
        this.totalEconomize = totalEconomize;
    }

    public void setWhetherMember(int whetherMember) {
        this.whetherMember = whetherMember;
    }

    public void setWhetherReceiveGifts(int whetherReceiveGifts) {
        this.whetherReceiveGifts = whetherReceiveGifts;
    }
}
