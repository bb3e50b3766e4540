/*
 * Holds a shop id, a selection flag and a list of products, each carrying only a cover image and a
 * name. The list getter creates and stores an empty list when the field is null, so callers can
 * add to the returned list directly.
 */
package com.galdara.smarttravel.module.neighbour.model;

import java.util.ArrayList;
import java.util.List;

public class BannerSecondBean {

    public boolean select;
    public int shopId;
    public List<WorkProduct> seckillProduct;

    /**
     * A null field is replaced by a new empty list that is kept, whether it was never set or was
     * set to null, so later calls return that same instance.
     */
    public List<WorkProduct> getSeckillProduct() {
        if (seckillProduct == null) {
            seckillProduct = new ArrayList<>();
        }
        return seckillProduct;
    }

    public int getShopId() {
        return shopId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSeckillProduct(List<WorkProduct> seckillProduct) {
        this.seckillProduct = seckillProduct;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /**
     * A separate type from CommunityNearStoreBean.WorkProduct despite the same simple name, so a
     * list of one cannot be assigned to a list of the other.
     */
    public static class WorkProduct {
        public String productCoverImage;
        public String productName;

        public String getProductCoverImage() {
            return productCoverImage;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductCoverImage(String productCoverImage) {
            this.productCoverImage = productCoverImage;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }

}
