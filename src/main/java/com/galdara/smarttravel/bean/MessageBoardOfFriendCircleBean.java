/*
 * Represents one friend-circle message-board entry linking a sender and a receiver, each with a
 * user id and a photo, for a list that can show more than one row layout. getItemType returns the
 * layout type given to the constructor, which a BaseRecyclerViewAdapterHelper multi-type adapter
 * uses to choose the item view. The constructor sets the type, time, text, picture, both photos
 * and both user ids. The names, id, audit fields and the rest stay null until a setter or direct
 * field write fills them.
 */
package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageBoardOfFriendCircleBean implements MultiItemEntity {

     /**
      * Public and non-final, so reassigning it after construction changes the value getItemType
      * returns.
      */
     public int itemType;

     /**
      * Same values as the constants in MessageBoardBean, 100 and 200. The constructor accepts any
      * int without checking it against them.
      */
     public static final int LAYOUT_ONE = 100;
     public static final int LAYOUT_TWO = 200;


     public String createBy;
     public String createTime;
     public String fromFriendsphoto;
     public String fromName;
     public String fromUserId;
     public String houseId;
     public String id;
     /**
      * Unlike MessageBoardBean, isDelete is a String here. It is null when unset and must be
      * compared with equals, not ==.
      */
     public String isDelete;
     public String message;
     /**
      * ParamsBean declares no members, so this field only signals whether an object is present.
      */
     public ParamsBean params;
     public String picture;
     public String remark;
     public String searchValue;
     public String toFriendsphoto;
     public String toName;
     public String toUserId;
     public String updateBy;
     public String updateTime;

     /**
      * Seven of the eight parameters are Strings in a fixed order: time, message, picture, from
      * photo, to photo, from id, to id. Swapping two of them compiles silently, so callers must
      * keep this order.
      */
     public MessageBoardOfFriendCircleBean(int itemType, String createTime, String message, String picture, String fromFriendsphoto, String toFriendsphoto, String fromUserId, String toUserId) {
          this.itemType = itemType;
          this.createTime = createTime;
          this.message = message;
          this.picture = picture;
          this.fromFriendsphoto = fromFriendsphoto;
          this.toFriendsphoto = toFriendsphoto;
          this.fromUserId = fromUserId;
          this.toUserId = toUserId;

     }

     /**
      * Returns the layout type stored at construction, unchanged.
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

     public String getFromFriendsphoto() {
          return fromFriendsphoto;
     }

     public String getFromName() {
          return fromName;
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

     public String getIsDelete() {
          return isDelete;
     }

     public String getMessage() {
          return message;
     }

     public ParamsBean getParams() {
          return params;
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

     public String getToFriendsphoto() {
          return toFriendsphoto;
     }

     public String getToName() {
          return toName;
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

     public void setFromFriendsphoto(String fromFriendsphoto) {
          this.fromFriendsphoto = fromFriendsphoto;
     }

     public void setFromName(String fromName) {
          this.fromName = fromName;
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

     public void setIsDelete(String isDelete) {
          this.isDelete = isDelete;
     }

     public void setMessage(String message) {
          this.message = message;
     }

     public void setParams(ParamsBean params) {
          this.params = params;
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

     public void setToFriendsphoto(String toFriendsphoto) {
          this.toFriendsphoto = toFriendsphoto;
     }

     public void setToName(String toName) {
          this.toName = toName;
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
