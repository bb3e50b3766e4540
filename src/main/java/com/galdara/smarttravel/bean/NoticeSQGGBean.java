package com.galdara.smarttravel.bean;

import java.util.List;

public class NoticeSQGGBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String noticeTitle;
        public String createTime;
        public String noticeContent;
        public int noticeId;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public int getNoticeId() {
            return noticeId;
        }
    }
}
