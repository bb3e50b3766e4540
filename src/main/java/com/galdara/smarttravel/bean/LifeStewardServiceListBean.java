package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class LifeStewardServiceListBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {

        public Integer id;
        public String title;
        public String introduce;
        public Double price;
        public String classifyHierarchy;
        public Integer classifyId;
        public String propagationImage;
        public String aptitudeImage;
        public Integer publishStatus;
        public Integer serviceStatus;
        public String name;
        public String avatar;
        public String appUserId;
        public String phone;
        public Integer buyerUserId;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public Double getPrice() {
            return price;
        }

        public String getClassifyHierarchy() {
            return classifyHierarchy;
        }

        public Integer getClassifyId() {
            return classifyId;
        }

        public String getPropagationImage() {
            return propagationImage;
        }

        public String getAptitudeImage() {
            return aptitudeImage;
        }

        public Integer getPublishStatus() {
            return publishStatus;
        }

        public Integer getServiceStatus() {
            return serviceStatus;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAppUserId() {
            return appUserId;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getBuyerUserId() {
            return buyerUserId;
        }
    }
}
