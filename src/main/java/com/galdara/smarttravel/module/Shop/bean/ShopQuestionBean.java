/*
 * Holds one question or reply entry with author, recipient, product and shop details. It nests
 * further entries of the same type in children, forming a tree. Each node also keeps its own id
 * and a parentId string, but the class does not link parentId to the children list. Whoever builds
 * or reads the tree must keep the two consistent.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class ShopQuestionBean {

    public Integer commentsState;
    public String content;
    /**
     * Stored as given and not computed from children, so a node can report a count of 3 while
     * children is null or empty.
     */
    public Integer count;
    public String createBy;
    public String createImage;
    public String createName;
    public String createTime;
    /**
     * id and parentId are Strings while productId and shopId are Integer. Comparisons need
     * equals() for the ids and null checks for the boxed numbers.
     */
    public String id;
    /**
     * An Integer flag rather than a boolean; compare it with a number only after a null check.
     */
    public Integer isShopResponse;
    public String parentId;
    public Integer productId;
    public String productName;
    public String recipientId;
    public String recipientImage;
    public String recipientName;
    public Integer shopId;
    public String shopName;
    public String myHouseAppUserId;
    /**
     * Self-referencing list: a recursive walk descends through each child's own children.
     * getChildren returns null when unset, so check before iterating. A list containing an
     * ancestor would make such a walk never end.
     */
    public List<ShopQuestionBean> children;

    public List<ShopQuestionBean> getChildren() {
        return children;
    }

    public Integer getCommentsState() {
        return commentsState;
    }

    public String getContent() {
        return content;
    }

    public Integer getCount() {
        return count;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateImage() {
        return createImage;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public Integer getIsShopResponse() {
        return isShopResponse;
    }

    public String getMyHouseAppUserId() {
        return myHouseAppUserId;
    }

    public String getParentId() {
        return parentId;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getRecipientImage() {
        return recipientImage;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getChildren.
     */
    public void setChildren(List<ShopQuestionBean> children) {
        this.children = children;
    }

    public void setCommentsState(Integer commentsState) {
        this.commentsState = commentsState;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateImage(String createImage) {
        this.createImage = createImage;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShopResponse(Integer isShopResponse) {
        this.isShopResponse = isShopResponse;
    }

    public void setMyHouseAppUserId(String myHouseAppUserId) {
        this.myHouseAppUserId = myHouseAppUserId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public void setRecipientImage(String recipientImage) {
        this.recipientImage = recipientImage;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Static, so it can be created without a ShopQuestionBean instance; it declares no fields or
     * methods.
     */
    public static class CreateTimeDTO {
    }
}
