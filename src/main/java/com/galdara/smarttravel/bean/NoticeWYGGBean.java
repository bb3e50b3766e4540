package com.galdara.smarttravel.bean;

import java.util.List;

public class NoticeWYGGBean {

    public String message;
    public List<RecordsBean> records;

    public String getMessage() {
        return message;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public int noticeId;
        public String createTime;
        public String noticeTitle;
        public String noticeContent;
        public String createBy;
        public String voteUpStatus;
        public int voteUp;
        public String commentCount;

        public int getNoticeId() {
            return noticeId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getVoteUpStatus() {
            return voteUpStatus;
        }

        public int getVoteUp() {
            return voteUp;
        }

        public String getCommentCount() {
            return commentCount;
        }
    }
}
