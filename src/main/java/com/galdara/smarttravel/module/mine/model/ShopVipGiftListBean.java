/*
 * Holds a member gift package: its id, a QR code URL and the list of gift items. Each Item records
 * one good with its image, name, quantity, price, shop and spec. getGiftsList returns the stored
 * list or null, with no empty-list fallback. Neither class implements Serializable.
 */
package com.galdara.smarttravel.module.mine.model;

import java.util.List;

public class ShopVipGiftListBean {

    /**
     * 礼包商品列表
     */
    public List<Item> giftsList;

    /**
     * 会员礼包id
     */
    public long id;

    /**
     * 二维码地址
     */
    public String qrUrl;

    /**
     * Returns null until setGiftsList or a direct assignment provides a list.
     */
    public List<Item> getGiftsList() {
        return giftsList;
    }

    public long getId() {
        return id;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setGiftsList(List<Item> giftsList) {
        this.giftsList = giftsList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public static class Item {
        /**
         * goodsId, memberPackageId and specId are Strings, while id and shopId are numbers, so
         * matching memberPackageId against the outer bean's long id needs a conversion such as
         * String.valueOf(id).
         */
        public String goodsId;
        public String goodsImage;
        public String goodsName;
        public long id;
        public String memberPackageId;
        /**
         * Quantity and unit price are stored separately, and nothing here multiplies them; a line
         * of 2 at 9.9 still records only those two numbers.
         */
        public int num;
        /**
         * Primitive double, so an unset price reads 0.0, and decimal values such as 9.9 are held
         * only approximately.
         */
        public double price;
        public long receiveGifts;
        public int shopId;
        public String specId;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public long getId() {
            return id;
        }

        public String getMemberPackageId() {
            return memberPackageId;
        }

        public int getNum() {
            return num;
        }

        public double getPrice() {
            return price;
        }

        public long getReceiveGifts() {
            return receiveGifts;
        }

        public int getShopId() {
            return shopId;
        }

        public String getSpecId() {
            return specId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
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

        /**
         * Stores any long as given; no range is checked.
         */
        public void setReceiveGifts(long receiveGifts) {
            this.receiveGifts = receiveGifts;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }
    }
}
