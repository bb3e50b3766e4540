/*
 * Describes one product in a city-membership package, with its original price, member price, cover
 * image, product and SKU ids. It can also carry a local drawable id used in place of the remote
 * image.
 */
package com.galdara.smarttravel.module.Shop.bean;

/**
 * Per the field comments, localIcon marks whether localUrl, an int resource id, applies instead of
 * productCoverImage. This class does not make that choice itself.
 */
public class CityVipPackageContentListBean {
    /**
     * 原价
     */
    public double deduction;

    /**
     * 是否使用本地图片
     */
    public boolean localIcon;

    /**
     * 本地图片id
     */
    public int localUrl;

    /**
     * 城市会员优惠价
     */
    public String price;

    /**
     * 商品图片
     */
    public String productCoverImage;

    /**
     * 套餐商品ID
     */
    public long productId;

    /**
     * 商品名称
     */
    public String productName;

    /**
     * 套餐商品规格ID
     */
    public long skuId;

    public double getDeduction() {
        return deduction;
    }

    public int getLocalUrl() {
        return localUrl;
    }

    /**
     * The member price is a String while the original price, named deduction, is a double. Any
     * arithmetic between them needs a parse first.
     */
    public String getPrice() {
        return price;
    }

    public String getProductCoverImage() {
        return productCoverImage;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public long getSkuId() {
        return skuId;
    }

    /**
     * The boolean getter uses the "is" prefix, so serializers keyed to bean naming map it to
     * localIcon.
     */
    public boolean isLocalIcon() {
        return localIcon;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public void setLocalIcon(boolean localIcon) {
        this.localIcon = localIcon;
    }

    public void setLocalUrl(int localUrl) {
        this.localUrl = localUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCoverImage(String productCoverImage) {
        this.productCoverImage = productCoverImage;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }
}
