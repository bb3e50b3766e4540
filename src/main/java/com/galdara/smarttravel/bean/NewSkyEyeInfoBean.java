package com.galdara.smarttravel.bean;

import java.util.List;

public class NewSkyEyeInfoBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String status;
        public String deviceId;
        public String channelId;
        public String name;
        public String ptzType;

        public String getStatus() {
            return status;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getName() {
            return name;
        }

        public String getPtzType() {
            return ptzType;
        }
    }
}
