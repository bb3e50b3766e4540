package com.galdara.smarttravel.bean;

import java.util.List;

public class SmartDeviceBean {

    public String groupName;
    public List<DataListDTO> dataList;

    public String getGroupName() {
        return groupName;
    }

    public List<DataListDTO> getDataList() {
        return dataList;
    }

    public static class DataListDTO {

        public String image;
        public String name;
        public String productFeature;
        public String serveFeature;
        public String price;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getProductFeature() {
            return productFeature;
        }

        public String getServeFeature() {
            return serveFeature;
        }

        public String getPrice() {
            return price;
        }
    }
}
