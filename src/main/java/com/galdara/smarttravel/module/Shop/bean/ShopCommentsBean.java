/*
 * Holds a page of comments as a list of nested ListDTO entries plus a separate total. The total is
 * its own field and not list.size(), so the two can differ; for example, a total of 37 with 10
 * entries in the list. Each ListDTO holds one comment with its author, product, rating, state and
 * replies.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

/**
 * 描述：商家评价
 */
public class ShopCommentsBean {

    /**
     * Returned as stored, possibly null; unlike ShopDetailBean.getShopImageList, getList does not
     * substitute an empty list.
     */
    public List<ListDTO> list;
    public Integer total;

    public List<ListDTO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static nested class, so entries are created without an outer ShopCommentsBean instance.
     */
    public static class ListDTO {

        public String comment;
        public Integer commentId;
        public String createTime;
        public String headImage;
        public String image;
        /**
         * An Integer, not a boolean, so a check must handle null before comparing it with a
         * number.
         */
        public Integer isAnonymity;
        public String name;
        public Integer price;
        /**
         * A String here, while SelectGoodListBean and ShopQuestionBean hold productId as Integer,
         * so matching across them needs a conversion.
         */
        public String productId;
        public String productName;
        /**
         * Wildcard element type: replies can only be read as Object, and only null can be added
         * through this reference, so readers must cast each element.
         */
        public List<?> shopCommentReplies;
        public String shopName;
        /**
         * Boxed, so a missing rating reads null rather than 0.
         */
        public Integer star;
        public Integer state;

        public String getComment() {
            return comment;
        }

        public Integer getCommentId() {
            return commentId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getImage() {
            return image;
        }

        public Integer getIsAnonymity() {
            return isAnonymity;
        }

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public List<?> getShopCommentReplies() {
            return shopCommentReplies;
        }

        public String getShopName() {
            return shopName;
        }

        public Integer getStar() {
            return star;
        }

        public Integer getState() {
            return state;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentId(Integer commentId) {
            this.commentId = commentId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsAnonymity(Integer isAnonymity) {
            this.isAnonymity = isAnonymity;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setShopCommentReplies(List<?> shopCommentReplies) {
            this.shopCommentReplies = shopCommentReplies;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStar(Integer star) {
            this.star = star;
        }

        public void setState(Integer state) {
            this.state = state;
        }
    }
}
