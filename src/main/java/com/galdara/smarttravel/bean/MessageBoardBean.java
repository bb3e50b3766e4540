/*
 * Represents one message-board entry for a list that can show more than one row layout.
 * getItemType reports the layout chosen at construction, which a BaseRecyclerViewAdapterHelper
 * multi-type adapter uses to pick the item view. The constructor fills only the item type, time,
 * text, picture and photo. Every other field stays null or 0 until its setter runs or the public
 * field is written.
 */
package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageBoardBean implements MultiItemEntity  {

     /**
      * Suggested item-type values, 100 and 200. The constructor does not check that itemType is
      * one of them, so any other int passes straight through to getItemType.
      */
     public static final int LAYOUT_ONE = 100;
     public static final int LAYOUT_TWO = 200;

     public String createBy;
     public String createTime;
     public String fromUserId;
     public String houseId;
     public String id;
     /**
      * Primitive int, so an entry never given a value reads as 0.
      */
     public int isDelete;
     public String message;
     public String name;
     /**
      * ParamsBean declares no members, so this object carries no data beyond being null or
      * present.
      */
     public ParamsBean params;
     public String photo;
     public String picture;
     public String remark;
     public String searchValue;
     public String toUserId;
     public String updateBy;
     public String updateTime;


     /**
      * Public and non-final, so it can change after construction, and that change alters what
      * getItemType reports.
      */
     public int itemType;

     /**
      * Takes the layout type first and then four Strings. Because all four share a type, swapping
      * two of them still compiles and silently stores the text in the wrong field.
      */
     public MessageBoardBean(int itemType, String createTime, String message, String picture, String photo) {
          this.itemType = itemType;
          this.createTime = createTime;
          this.message = message;
          this.picture = picture;
          this.photo = photo;
     }

     /**
      * Returns the layout type stored at construction. With LAYOUT_ONE this yields 100, with
      * LAYOUT_TWO 200.
      */
     @Override
     public int getItemType() {
          return itemType;
     }

     public String getCreateBy() {
          return createBy;
     }

     public String getCreateTime() {
          return createTime;
     }

     public String getFromUserId() {
          return fromUserId;
     }

     public String getHouseId() {
          return houseId;
     }

     public String getId() {
          return id;
     }

     public int getIsDelete() {
          return isDelete;
     }

     public String getMessage() {
          return message;
     }

     public String getName() {
          return name;
     }

     public ParamsBean getParams() {
          return params;
     }

     public String getPhoto() {
          return photo;
     }

     public String getPicture() {
          return picture;
     }

     public String getRemark() {
          return remark;
     }

     public String getSearchValue() {
          return searchValue;
     }

     public String getToUserId() {
          return toUserId;
     }

     public String getUpdateBy() {
          return updateBy;
     }

     public String getUpdateTime() {
          return updateTime;
     }

     public void setCreateBy(String createBy) {
          this.createBy = createBy;
     }

     public void setCreateTime(String createTime) {
          this.createTime = createTime;
     }

     public void setFromUserId(String fromUserId) {
          this.fromUserId = fromUserId;
     }

     public void setHouseId(String houseId) {
          this.houseId = houseId;
     }

     public void setId(String id) {
          this.id = id;
     }

     public void setIsDelete(int isDelete) {
          this.isDelete = isDelete;
     }

     public void setMessage(String message) {
          this.message = message;
     }

     public void setName(String name) {
          this.name = name;
     }

     public void setParams(ParamsBean params) {
          this.params = params;
     }

     public void setPhoto(String photo) {
          this.photo = photo;
     }

     public void setPicture(String picture) {
          this.picture = picture;
     }

     public void setRemark(String remark) {
          this.remark = remark;
     }

     public void setSearchValue(String searchValue) {
          this.searchValue = searchValue;
     }

     public void setToUserId(String toUserId) {
          this.toUserId = toUserId;
     }

     public void setUpdateBy(String updateBy) {
          this.updateBy = updateBy;
     }

     public void setUpdateTime(String updateTime) {
          this.updateTime = updateTime;
     }

     /**
      * Has no fields or methods.
      */
     public static class ParamsBean {
     }
}
