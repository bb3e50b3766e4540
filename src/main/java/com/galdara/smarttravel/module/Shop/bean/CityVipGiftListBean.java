/*
 * Describes one city-membership gift with its image, name, count, original price, claim order
 * number, membership record id and spec. It is a plain holder whose public fields and accessors
 * share the same values.
 */
package com.galdara.smarttravel.module.Shop.bean;

/**
 * The id, claim order number and record id are primitive longs, so they read 0 when unset. The
 * package id and spec id are Strings and stay null.
 */
public class CityVipGiftListBean {
    /**
     * 赠品图片
     */
    public String goodsImage;

    /**
     * 赠品名称
     */
    public String goodsName;

    /**
     * id
     */
    public long id;

    /**
     * 套餐ID
     */
    public String  memberPackageId;

    /**
     * 赠品数量
     */
    public int num;

    /**
     * 赠品原价格
     */
    public double price;

    /**
     * 领取订单号
     */
    public long receiveGifts;

    /**
     * 成为城市会员记录ID
     */
    public long recordId;

    /**
     * 规格ID
     */
    public String specId;

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public long getId() {
        return id;
    }

    /**
     * The package id is a String while the record id is a long, so code comparing them must
     * convert types first.
     */
    public String getMemberPackageId() {
        return memberPackageId;
    }

    public int getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    /**
     * A value of 0 here may also simply mean the field was never filled.
     */
    public long getReceiveGifts() {
        return receiveGifts;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getSpecId() {
        return specId;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberPackageId(String memberPackageId) {
        this.memberPackageId = memberPackageId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReceiveGifts(long receiveGifts) {
        this.receiveGifts = receiveGifts;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }
}
