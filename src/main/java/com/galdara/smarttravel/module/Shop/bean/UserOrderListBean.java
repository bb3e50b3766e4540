/*
 * Holds a list of Orders and an Integer total; the class is not Serializable, and setList stores
 * the given list reference as is.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class UserOrderListBean {

    public List<Orders> list;
    public Integer total;


    public List<Orders> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<Orders> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
