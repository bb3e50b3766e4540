/*
 * Wraps one page of notice records: current, pages, size and total describe the page, and records
 * holds its entries as RecordsBean items. The page counters are Integer and the list is a plain
 * reference, so all of them stay null until set. A caller that iterates getRecords() or unboxes a
 * counter must handle null first.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class EpidemicNoticeBean {
    public Integer current;
    public Integer pages;
    public Integer size;
    public Integer total;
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
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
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
     * Static nested, so a record can be built without an enclosing page object; each holds an id,
     * a title, a subtitle and a creation time string.
     */
    public static class RecordsBean {
        public String createTime;
        public Integer noticeId;
        public String noticeSubtitle;
        public String noticeTitle;

        public String getCreateTime() {
            return createTime;
        }

        public Integer getNoticeId() {
            return noticeId;
        }

        public String getNoticeSubtitle() {
            return noticeSubtitle;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNoticeId(Integer noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeSubtitle(String noticeSubtitle) {
            this.noticeSubtitle = noticeSubtitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }
    }
}
