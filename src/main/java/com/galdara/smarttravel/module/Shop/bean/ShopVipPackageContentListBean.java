/*
 * Describes one entry in a membership package's contents: a product and sku with price and
 * deduction, plus a localIcon flag and an int localUrl kept beside the productCoverImage string.
 * Fields are public and the accessors add no logic.
 */
package com.galdara.smarttravel.module.Shop.bean;

public class ShopVipPackageContentListBean {

    public double deduction;
    /**
     * Defaults to false. localIcon, localUrl and productCoverImage are independent, so setting one
     * changes neither of the others.
     */
    public boolean localIcon;
    public int localUrl;
    public double price;
    public String productCoverImage;
    /**
     * productId and skuId are long here, while ShopStoreGoodsListBean.ListDTO keeps productId as
     * an int.
     */
    public long productId;
    public String productName;
    public long skuId;

    public double getDeduction() {
        return deduction;
    }

    public int getLocalUrl() {
        return localUrl;
    }

    public double getPrice() {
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

    public void setPrice(double price) {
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
