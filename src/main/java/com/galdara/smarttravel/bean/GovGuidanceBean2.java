/*
 * Holds one page of GovGuidanceBean.RecordsBean entries plus its paging counters (current, pages,
 * size and total). Nothing here works out pages from total and size.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class GovGuidanceBean2 {

    public Integer current;
    public Integer pages;
    public Integer size;
    public Integer total;
    /**
     * Stored by reference with no copy, so a null or empty list passes through unchanged.
     */
    public List<GovGuidanceBean.RecordsBean> list;

    public Integer getCurrent() {
        return current;
    }

    public List<GovGuidanceBean.RecordsBean> getList() {
        return list;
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

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setList(List<GovGuidanceBean.RecordsBean> list) {
        this.list = list;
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
}
