package com.galdara.smarttravel.bean;

import java.util.List;

public class NewLeaveMsgBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String id;
        public String messageTime;
        public String title;
        public int replyStatus;
        public String contactName;

        public String getId() {
            return id;
        }

        public String getMessageTime() {
            return messageTime;
        }

        public String getTitle() {
            return title;
        }

        public int getReplyStatus() {
            return replyStatus;
        }

        public String getContactName() {
            return contactName;
        }
    }
}
