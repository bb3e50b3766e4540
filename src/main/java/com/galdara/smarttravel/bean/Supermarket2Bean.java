package com.galdara.smarttravel.bean;

import java.util.List;

public class Supermarket2Bean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public String minPrice;
        public String productName;
        public String productBrief;
        public String productCoverImage;
        public int productId;

        public String getMinPrice() {
            return minPrice;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductBrief() {
            return productBrief;
        }

        public String getProductCoverImage() {
            return productCoverImage;
        }

        public int getProductId() {
            return productId;
        }
    }
}
