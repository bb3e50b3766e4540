package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class NewEventReportListBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        public String title;
        public String location;
        public List<RecordsBean.PictureListBean> pictureList;
        public String detail;
        public String handleStatus;
        public int id;
        public String createTime;
        public String fileUrl;
        public String witness;
        public String phone;
        public String opinions;
        public String categoryCode;
        public String eventType;

        public String getTitle() {
            return title;
        }

        public String getLocation() {
            return location;
        }

        public List<RecordsBean.PictureListBean> getPictureList() {
            return pictureList;
        }

        public String getDetail() {
            return detail;
        }

        public String getHandleStatus() {
            return handleStatus;
        }

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getWitness() {
            return witness;
        }

        public String getPhone() {
            return phone;
        }

        public String getOpinions() {
            return opinions;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getEventType() {
            return eventType;
        }

        public static class PictureListBean implements Serializable {

            public String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }
        }
    }
}
