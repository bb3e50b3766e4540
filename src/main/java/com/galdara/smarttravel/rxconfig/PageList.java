package com.galdara.smarttravel.rxconfig;

import java.util.List;

/**
 * 分页数据, 列表在datas中
 */
public class PageList<T> {
    private List<T> datas;

    public List<T> getDatas() {
        return datas;
    }
}
