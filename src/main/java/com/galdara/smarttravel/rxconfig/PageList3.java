package com.galdara.smarttravel.rxconfig;

import java.util.List;

/**
 * 分页数据, 列表在list中, 用于ResponseParser<PageList3<T>>
 */
public class PageList3<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
