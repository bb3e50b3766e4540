/*
 * Holds one page of goods results: four paging counters plus a list of RecordsBean items, each
 * describing a single good with prices, discount window strings and display text. Every field is
 * public and also has a getter and setter, so direct field access and the accessors read and write
 * the same state. Nothing is computed or validated here.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class MerchantsGoodsBean {

     /**
      * The paging counters are Integer rather than int, so each stays null until set. Unboxing a
      * null one into an int, as in int p = getPages(), throws NullPointerException.
      */
     public Integer current;
     public Integer pages;
     public Integer size;
     public Integer total;
     /**
      * Stays null until set, so code that iterates the records must check for null first.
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
      * Returns the stored list itself, so a change a caller makes to it is seen by every other
      * holder of this bean.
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
      * One good within the page. Like the outer class, it only stores values and derives none of
      * them.
      */
     public static class RecordsBean {

          public Integer delivery;
          /**
           * The discount end and start times are kept as raw strings; nothing here parses them or
           * checks that the start comes before the end.
           */
          public String discountEndTime;
          public String discountStartTime;
          public Integer goodsDiscount;
          public Integer goodsId;
          public String goodsName;
          /**
           * Both prices are primitive double, so an unset price reads as 0.0 rather than null,
           * unlike the Integer fields beside them.
           */
          public double goodsPrice;
          public String imageAddress;
          public String keyword;
          public String productBrief;
          public double sellPrice;

          public Integer getDelivery() {
               return delivery;
          }

          public String getDiscountEndTime() {
               return discountEndTime;
          }

          public String getDiscountStartTime() {
               return discountStartTime;
          }

          public Integer getGoodsDiscount() {
               return goodsDiscount;
          }

          public Integer getGoodsId() {
               return goodsId;
          }

          public String getGoodsName() {
               return goodsName;
          }

          public double getGoodsPrice() {
               return goodsPrice;
          }

          public String getImageAddress() {
               return imageAddress;
          }

          public String getKeyword() {
               return keyword;
          }

          public String getProductBrief() {
               return productBrief;
          }

          public double getSellPrice() {
               return sellPrice;
          }

          public void setDelivery(Integer delivery) {
               this.delivery = delivery;
          }

          public void setDiscountEndTime(String discountEndTime) {
               this.discountEndTime = discountEndTime;
          }

          public void setDiscountStartTime(String discountStartTime) {
               this.discountStartTime = discountStartTime;
          }

          public void setGoodsDiscount(Integer goodsDiscount) {
               this.goodsDiscount = goodsDiscount;
          }

          public void setGoodsId(Integer goodsId) {
               this.goodsId = goodsId;
          }

          public void setGoodsName(String goodsName) {
               this.goodsName = goodsName;
          }

          public void setGoodsPrice(double goodsPrice) {
               this.goodsPrice = goodsPrice;
          }

          public void setImageAddress(String imageAddress) {
               this.imageAddress = imageAddress;
          }

          public void setKeyword(String keyword) {
               this.keyword = keyword;
          }

          public void setProductBrief(String productBrief) {
               this.productBrief = productBrief;
          }

          public void setSellPrice(double sellPrice) {
               this.sellPrice = sellPrice;
          }
     }
}
