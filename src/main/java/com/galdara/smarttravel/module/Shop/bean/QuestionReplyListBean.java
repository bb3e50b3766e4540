/*
 * Models one question or reply entry with author, recipient, product and shop fields. Entries of
 * the same type nest in children, so a list of them forms a thread tree. The class has only
 * accessors: no method walks, sorts or links the tree. As a result, whoever fills an entry must
 * keep parentId and children consistent. Boxed Integer fields may be null, while isOpen and leave
 * are primitives that default to false and 0.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class QuestionReplyListBean {


    /**
     * Holds nested entries of the same type to any depth. The field may be null rather than empty
     * when unset, so code that walks the tree must check each level before iterating.
     */
    public List<QuestionReplyListBean> children;
    /**
     * Boxed, like count, isShopResponse, productId and shopId, so a missing value is null, and
     * unboxing it into an int throws NullPointerException.
     */
    public Integer commentsState;
    public String content;
    public Integer count;
    public String createBy;
    public String createImage;
    public String createName;
    public String createTime;
    public String id;
    public Integer isShopResponse;
    public String myHouseAppUserId;
    public String parentId;
    public Integer productId;
    public String productName;
    public String recipientId;
    public String recipientName;
    public String recipientImage;
    /**
     * Its accessors are isOpen() and setOpen(boolean), so bean tools keyed on accessor names call
     * this property open, although the field is named isOpen.
     */
    public boolean isOpen;
    /**
     * Plain int that reads 0 until set; nothing in this class assigns or checks a range for it.
     */
    public int leave;
    public Integer shopId;
    public String shopName;

    public List<QuestionReplyListBean> getChildren() {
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

    public boolean isOpen() {
        return isOpen;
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

    public String getRecipientName() {
        return recipientName;
    }

    public void setChildren(List<QuestionReplyListBean> children) {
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

    /**
     * Assigns without this, which works because the parameter named open does not shadow the field
     * isOpen.
     */
    public void setOpen(boolean open) {
        isOpen = open;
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

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }


    public int getLeave() {
        return leave;
    }

    public void setLeave(int leave) {
        this.leave = leave;
    }

    public String getRecipientImage() {
        return recipientImage;
    }

    public void setRecipientImage(String recipientImage) {
        this.recipientImage = recipientImage;
    }


    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
