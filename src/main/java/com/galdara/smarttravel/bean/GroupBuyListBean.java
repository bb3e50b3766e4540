package com.galdara.smarttravel.bean;

import java.util.List;

public class GroupBuyListBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public int shopGroupWorkId;
        public Integer saleNum;
        public Integer person;
        public String productCoverImage;
        public String productName;
        public String minPrice;
        public String maxPrice;

        public int getShopGroupWorkId() {
            return shopGroupWorkId;
        }

        public Integer getSaleNum() {
            return saleNum;
        }

        public Integer getPerson() {
            return person;
        }

        public String getProductCoverImage() {
            return productCoverImage;
        }

        public String getProductName() {
            return productName;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }
    }
}
