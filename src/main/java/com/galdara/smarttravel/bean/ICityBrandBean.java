package com.galdara.smarttravel.bean;

import java.util.List;

public class ICityBrandBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public Integer shopId;
        public String shopName;
        public String shopLogo;
        public String shopTypeName;
        public double distance;
        public String distanceName;
        public String shopServiceTime;
        public String distanceNum;
        public String shopBrief;
        public String shopAdress;

        public Integer getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopTypeName() {
            return shopTypeName;
        }

        public double getDistance() {
            return distance;
        }

        public String getDistanceName() {
            return distanceName;
        }

        public String getShopServiceTime() {
            return shopServiceTime;
        }

        public String getDistanceNum() {
            return distanceNum;
        }

        public String getShopBrief() {
            return shopBrief;
        }

        public String getShopAdress() {
            return shopAdress;
        }
    }
}
