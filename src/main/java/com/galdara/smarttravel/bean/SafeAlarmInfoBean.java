package com.galdara.smarttravel.bean;

import java.util.List;

public class SafeAlarmInfoBean {

    public String newerNum;
    public Integer total;
    public List<DataBean> data;

    public String getNewerNum() {
        return newerNum;
    }

    public Integer getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String deviceName;
        public String alarmName;
        public String alarmTime;
        public String roomName;

        public String getDeviceName() {
            return deviceName;
        }

        public String getAlarmName() {
            return alarmName;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        public String getRoomName() {
            return roomName;
        }
    }
}
