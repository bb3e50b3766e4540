package com.galdara.smarttravel.bean;

import java.util.List;

public class UserFocusBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String id;
        public String followStatus;
        public String followIdAllHistory;
        public String idAllHistory;
        public String createTime;
        public String nickName;
        public String friendsPhoto;

        public String getId() {
            return id;
        }

        public String getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(String followStatus) {
            this.followStatus = followStatus;
        }

        public String getFollowIdAllHistory() {
            return followIdAllHistory;
        }

        public void setFollowIdAllHistory(String followIdAllHistory) {
            this.followIdAllHistory = followIdAllHistory;
        }

        public String getIdAllHistory() {
            return idAllHistory;
        }

        public void setIdAllHistory(String idAllHistory) {
            this.idAllHistory = idAllHistory;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }
    }
}
