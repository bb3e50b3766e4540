package com.galdara.smarttravel.bean;

public class CommunityActiveBean {

    public Integer id;
    public int applyNum;
    public String title;
    public String allowNum;
    public String photo;
    public String activityStatus;
    public String applyStatus;

    public Integer getId() {
        return id;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public String getTitle() {
        return title;
    }

    public String getAllowNum() {
        return allowNum;
    }

    public String getPhoto() {
        return photo;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public static class RowsDTO {

        public String title;
        public String coverUrl;

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}
