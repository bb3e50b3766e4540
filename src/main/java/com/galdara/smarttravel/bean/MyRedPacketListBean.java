package com.galdara.smarttravel.bean;

import java.util.List;

public class MyRedPacketListBean {

    public List<RecordsBean> list;

    public List<RecordsBean> getList() {
        return list;
    }

    public static class RecordsBean {

        public int status;
        public int shopId;
        public long id;
        public String shopName;
        public String redPacket;
        public String startTime;
        public String endTime;
        public String name;
        public String statusText;

        public int getStatus() {
            return status;
        }

        public int getShopId() {
            return shopId;
        }

        public long getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getRedPacket() {
            return redPacket;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getName() {
            return name;
        }

        public String getStatusText() {
            return statusText;
        }
    }
}
