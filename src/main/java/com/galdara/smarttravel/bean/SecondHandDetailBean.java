package com.galdara.smarttravel.bean;

public class SecondHandDetailBean {

    public int trading;
    public String title;
    public String createTime;
    public String phone;
    public String introduce;
    public String avatar;
    public String scanCount;
    public int commentsCount;
    public String userId;
    public String appUserId;
    public String goodsImage;
    public int like;
    public String name;

    public int getTrading() {
        return trading;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getScanCount() {
        return scanCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public int getLike() {
        return like;
    }

    public String getName() {
        return name;
    }
}
