package com.galdara.smarttravel.bean;

import java.util.List;

public class SafeEquipListBean {

    public List<SafeEquipBean> list;
    public Integer total;

    public List<SafeEquipBean> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }
}
