package com.galdara.smarttravel.bean;

import java.util.List;

public class MySpaceVisitorBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String id;
        public String visitorDate;
        public String visitorTime;
        public String nickName;
        public String friendsPhoto;

        public String getId() {
            return id;
        }

        public String getVisitorDate() {
            return visitorDate;
        }

        public String getVisitorTime() {
            return visitorTime;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }
    }
}
