package com.galdara.smarttravel.bean;

import java.util.List;

public class RuralNtcpListBean {

    public List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {

        public int productId;
        public String productCoverImage;
        public String productName;
        public String productBrief;
        public String price;

        public int getProductId() {
            return productId;
        }

        public String getProductCoverImage() {
            return productCoverImage;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductBrief() {
            return productBrief;
        }

        public String getPrice() {
            return price;
        }
    }
}
