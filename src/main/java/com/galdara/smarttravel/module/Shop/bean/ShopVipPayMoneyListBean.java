/*
 * Holds one page of membership payment records: a list of ListDTO entries plus a separate total.
 * Each entry keeps createTime as raw text and two order references, orderFormid as a String and
 * orderId as a long, with price as a double and an int type code.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class ShopVipPayMoneyListBean {

    /**
     * Null until set; getList returns it unchanged.
     */
    public List<ListDTO> list;
    public int total;

    public List<ListDTO> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListDTO {

        /**
         * Kept as the received text; sorting or comparing by time needs parsing first, since
         * string order need not match time order.
         */
        public String createTime;
        public String orderFormid;
        public long orderId;
        public double price;
        public String productName;
        /**
         * The class attaches no meaning to the codes; 0 is the value when absent.
         */
        public int type;

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderFormid() {
            return orderFormid;
        }

        public long getOrderId() {
            return orderId;
        }

        public double getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOrderFormid(String orderFormid) {
            this.orderFormid = orderFormid;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
