package com.galdara.smarttravel.bean;

import java.util.List;

public class CommunityMienCommentListBean {

    public List<RecordsDTO> records;
    public String total;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public String getTotal() {
        return total;
    }

    public static class RecordsDTO {

        public String nickName;
        public String content;
        public String createTime;
        public String photo;
        public String userId;
        public String id;

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUserId() {
            return userId;
        }

        public String getId() {
            return id;
        }
    }
}
