package com.galdara.smarttravel.bean;

import java.util.List;

public class MyLeaveMsgBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String nickName;
        public String createTime;
        public String message;
        public String friendsPhoto;

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMessage() {
            return message;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }
    }
}
