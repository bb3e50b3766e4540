/*
 * Holds one page of collected dynamic posts: paging counters plus a list of RecordsBean entries,
 * each carrying a post's title, content, topic, author name and counts. The page shape matches
 * MerchantsGoodsBean but the records differ. Every field is public and mirrored by a getter and
 * setter, and no value is computed here.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class MineDynamicCollectionBean {

     /**
      * The paging counters are Integer wrappers, so each may be null; check them before unboxing
      * into int arithmetic.
      */
     public Integer current;
     public Integer pages;
     public Integer size;
     public Integer total;
     /**
      * Stays null until set, so iteration must be guarded against null.
      */
     public List<RecordsBean> records;

     public Integer getCurrent() {
          return current;
     }

     public Integer getPages() {
          return pages;
     }

     public Integer getSize() {
          return size;
     }

     public Integer getTotal() {
          return total;
     }

     /**
      * Returns the stored list itself, so edits through the returned reference change this bean's
      * records.
      */
     public List<RecordsBean> getRecords() {
          return records;
     }

     public void setCurrent(Integer current) {
          this.current = current;
     }

     public void setPages(Integer pages) {
          this.pages = pages;
     }

     public void setSize(Integer size) {
          this.size = size;
     }

     public void setTotal(Integer total) {
          this.total = total;
     }

     public void setRecords(List<RecordsBean> records) {
          this.records = records;
     }

     /**
      * One collected post. It stores values only, with no link kept between counts and statuses.
      */
     public static class RecordsBean {

          /**
           * collectionStatus and voteUpStatus are Strings that stay null when unset and must be
           * compared with equals, while the counts beside them are Integer.
           */
          public String collectionStatus;
          /**
           * commentNum, favoriteNum and likeNum are Integer. Unboxing a null one for arithmetic
           * such as getLikeNum() + 1 throws NullPointerException, so check for null before
           * incrementing. Updating a count does not change any status field.
           */
          public Integer commentNum;
          public String createTime;
          public String dynamicContent;
          public String dynamicTitle;
          public Integer favoriteNum;
          /**
           * id, rappuserId and topicId are Strings, not numbers, so they compare by equals and
           * keep any characters exactly as set.
           */
          public String id;
          public Integer likeNum;
          public String name;
          public String rappuserId;
          public String topicId;
          /**
           * topicName is stored separately from topicId; setting one leaves the other unchanged.
           */
          public String topicName;
          public String voteUpStatus;
          /**
           * An Integer, so it may be null, and it is independent of commentNum.
           */
          public Integer whetherComment;

          public String getCollectionStatus() {
               return collectionStatus;
          }

          public Integer getCommentNum() {
               return commentNum;
          }

          public String getCreateTime() {
               return createTime;
          }

          public String getDynamicContent() {
               return dynamicContent;
          }

          public String getDynamicTitle() {
               return dynamicTitle;
          }

          public Integer getFavoriteNum() {
               return favoriteNum;
          }

          public String getId() {
               return id;
          }

          public Integer getLikeNum() {
               return likeNum;
          }

          public String getName() {
               return name;
          }

          public String getRappuserId() {
               return rappuserId;
          }

          public String getTopicId() {
               return topicId;
          }

          public String getTopicName() {
               return topicName;
          }

          public String getVoteUpStatus() {
               return voteUpStatus;
          }

          public Integer getWhetherComment() {
               return whetherComment;
          }

          public void setCollectionStatus(String collectionStatus) {
               this.collectionStatus = collectionStatus;
          }

          public void setCommentNum(Integer commentNum) {
               this.commentNum = commentNum;
          }

          public void setCreateTime(String createTime) {
               this.createTime = createTime;
          }

          public void setDynamicContent(String dynamicContent) {
               this.dynamicContent = dynamicContent;
          }

          public void setDynamicTitle(String dynamicTitle) {
               this.dynamicTitle = dynamicTitle;
          }

          public void setFavoriteNum(Integer favoriteNum) {
               this.favoriteNum = favoriteNum;
          }

          public void setId(String id) {
               this.id = id;
          }

          public void setLikeNum(Integer likeNum) {
               this.likeNum = likeNum;
          }

          public void setName(String name) {
               this.name = name;
          }

          public void setRappuserId(String rappuserId) {
               this.rappuserId = rappuserId;
          }

          public void setTopicId(String topicId) {
               this.topicId = topicId;
          }

          public void setTopicName(String topicName) {
               this.topicName = topicName;
          }

          public void setVoteUpStatus(String voteUpStatus) {
               this.voteUpStatus = voteUpStatus;
          }

          public void setWhetherComment(Integer whetherComment) {
               this.whetherComment = whetherComment;
          }
     }
}
