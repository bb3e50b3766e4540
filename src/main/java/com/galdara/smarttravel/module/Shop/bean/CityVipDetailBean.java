/*
 * Holds a user's city membership details: spend and savings, discount, expiry, grade, points, user
 * name and whether the gift was claimed. Every field is public and also has a getter and setter,
 * so both paths read and write the same state with no checks.
 */
package com.galdara.smarttravel.module.Shop.bean;

/**
 * Numbers are primitives, so missing values stay 0 rather than null. The two String fields stay
 * null when absent.
 */
public class CityVipDetailBean {
    /**
     * 成为城市会员花费金额
     */
    public double amountPrice;

    /**
     * 成为城市会员节省金额
     */
    public double associatorPrice;

    /**
     * 当前城市等级折扣
     */
    public double discount;

    /**
     * 失效时间
     */
    public String endTime;

    /**
     * 等级id
     */
    public int gradeId;


    /**
     * 会员id
     */
    public int memberId;

    /**
     * 等级名称
     */
    public String memberName;

    /**
     * 剩余积分
     */
    public double residuePoints;

    /**
     * 升级成为城市会员 共节省
     */
    public double totalEconomize;

    /**
     * 总积分
     */
    public double totalPoints;


    /**
     * 会员名称
     */
    public String userName;

    /**
     * 是否已领取城市赠品 0-否 1-是
     */
    public int whetherReceiveGifts;

    public double getAmountPrice() {
        return amountPrice;
    }

    public double getAssociatorPrice() {
        return associatorPrice;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * The expiry time is kept as the raw string and is never parsed here, so callers must parse it
     * themselves.
     */
    public String getEndTime() {
        return endTime;
    }

    public int getGradeId() {
        return gradeId;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public double getResiduePoints() {
        return residuePoints;
    }

    public double getTotalEconomize() {
        return totalEconomize;
    }

    public double getTotalPoints() {
        return totalPoints;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * By its field comment, 0 means not yet claimed and 1 means claimed. Nothing here stops other
     * values.
     */
    public int getWhetherReceiveGifts() {
        return whetherReceiveGifts;
    }

    /**
     * Setters only assign fields. Ranges such as discount or points are not checked.
     */
    public void setAmountPrice(double amountPrice) {
        this.amountPrice = amountPrice;
    }

    public void setAssociatorPrice(double associatorPrice) {
        this.associatorPrice = associatorPrice;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setResiduePoints(double residuePoints) {
        this.residuePoints = residuePoints;
    }

    public void setTotalEconomize(double totalEconomize) {
        this.totalEconomize = totalEconomize;
    }

    public void setTotalPoints(double totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWhetherReceiveGifts(int whetherReceiveGifts) {
        this.whetherReceiveGifts = whetherReceiveGifts;
    }
}
