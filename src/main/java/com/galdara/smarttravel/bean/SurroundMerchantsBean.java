package com.galdara.smarttravel.bean;

import java.util.List;

public class SurroundMerchantsBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String businessHoursStart;
        public String businessHoursEnd;
        public String shopName;
        public String industryTypeName;
        public String shopAllName;
        public String shopImageAddr;
        public int isAttention;
        public Integer distance;
        public Integer shopId;

        public String getBusinessHoursStart() {
            return businessHoursStart;
        }

        public String getBusinessHoursEnd() {
            return businessHoursEnd;
        }

        public String getShopName() {
            return shopName;
        }

        public String getIndustryTypeName() {
            return industryTypeName;
        }

        public String getShopAllName() {
            return shopAllName;
        }

        public String getShopImageAddr() {
            return shopImageAddr;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public Integer getDistance() {
            return distance;
        }

        public Integer getShopId() {
            return shopId;
        }
    }
}
