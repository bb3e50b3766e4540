package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ZhengwuzhengceBean {

    public List<RecordsBean> list;
    public List<RecordsBean> records;

    public List<RecordsBean> getList() {
        return list;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements MultiItemEntity {

        public String title;
        public String centerName;
        public String created;
        public String thumbnail;
        public String id;
        public int userRead;
        public int itemType;

        public String getTitle() {
            return title;
        }

        public String getCenterName() {
            return centerName;
        }

        public String getCreated() {
            return created;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getId() {
            return id;
        }

        public int getUserRead() {
            return userRead;
        }

        public void setUserRead(int userRead) {
            this.userRead = userRead;
        }

        public int getItemType() {
            return itemType;
        }
    }
}
