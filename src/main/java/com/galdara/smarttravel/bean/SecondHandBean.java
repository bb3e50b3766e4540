package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class SecondHandBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {

        public Integer id;
        public Integer publishStatus;
        public Integer districtType;
        public String statusReason;
        public String tradingLabel;
        public String goodsImage;
        public String scanCount;
        public String title;
        public String introduce;
        public String publishStatusLabel;
        public String createTime;
        public String name;
        public String avatar;
        public String phone;
        public String trading;
        public String dictName;
        public String goodsType;

        public Integer getId() {
            return id;
        }

        public Integer getPublishStatus() {
            return publishStatus;
        }

        public Integer getDistrictType() {
            return districtType;
        }

        public String getStatusReason() {
            return statusReason;
        }

        public String getTradingLabel() {
            return tradingLabel;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getScanCount() {
            return scanCount;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPublishStatusLabel() {
            return publishStatusLabel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getTrading() {
            return trading;
        }

        public String getDictName() {
            return dictName;
        }

        public String getGoodsType() {
            return goodsType;
        }
    }
}
