package com.galdara.smarttravel.bean;

import java.util.List;

public class SystemMessageBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String introduction;
        public String sendTime;
        public String subclass;
        public String status;
        public String readStatus;
        public String id;
        public String source;
        public int yardId;

        public String getIntroduction() {
            return introduction;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getSubclass() {
            return subclass;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public String getId() {
            return id;
        }

        public String getSource() {
            return source;
        }

        public int getYardId() {
            return yardId;
        }
    }
}
