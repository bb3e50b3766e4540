/*
 * Holds a list of GroupInfoBean entries and a separate total; getList creates and keeps an empty
 * list when none is set, so it never returns null.
 */
package com.galdara.smarttravel.module.icity.model;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoListBean {


    public List<GroupInfoBean> list;
    public int total;

    public List<GroupInfoBean> getList() {
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<GroupInfoBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
