package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class GroupBuyDetailBean {

    public int productId;
    public String productName;
    public String productCoverImage;
    public List<CereProductImagesDTO> cereProductImages;
    public List<ShopGroupWorkDetailsDTO> shopGroupWorkDetails;
    public List<ProductShipServiceBean> productServiceVoList;
    public int shopId;
    public String shopTypeName;
    public int orderCount;
    public int claimTime;
    public String productText;
    public String shopCover;
    public String endTime;
    public String classifyName;
    public String shopName;
    public int leadTime;
    public int commentCount;

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCoverImage() {
        return productCoverImage;
    }

    public List<CereProductImagesDTO> getCereProductImages() {
        return cereProductImages;
    }

    public List<ShopGroupWorkDetailsDTO> getShopGroupWorkDetails() {
        return shopGroupWorkDetails;
    }

    public List<ProductShipServiceBean> getProductServiceVoList() {
        return productServiceVoList;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getClaimTime() {
        return claimTime;
    }

    public String getProductText() {
        return productText;
    }

    public String getShopCover() {
        return shopCover;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getShopName() {
        return shopName;
    }

    public int getLeadTime() {
        return leadTime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public static class ShopGroupWorkDetailsDTO {

        public double price;
        public String originalPrice;
        public Integer skuId;
        public int stockNumber;
        public double deliveryPrice;
        public String skuValue;

        public double getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public int getStockNumber() {
            return stockNumber;
        }

        public double getDeliveryPrice() {
            return deliveryPrice;
        }

        public String getSkuValue() {
            return skuValue;
        }
    }

    public static class CereProductImagesDTO {

        public String productImage;

        public String getProductImage() {
            return productImage;
        }
    }
}
