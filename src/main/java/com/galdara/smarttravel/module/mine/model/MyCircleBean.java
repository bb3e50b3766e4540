/*
 * Holds one circle: its id, owner id, nickname, avatar, type code, creation time, introduction and
 * background, each in a public field with a plain getter and setter.
 */
package com.galdara.smarttravel.module.mine.model;

import java.io.Serializable;

public class MyCircleBean implements Serializable {

    /**
     * 圈子id
     * */
    public long id;

    /**
     * 圈主用户id
     * */
    public String userId;

    /**
     * 圈主昵称
     * */
    public String nickName;

    /**
     * 圈主头像
     * */
    public String avatar;

    /**
     * 圈子类型：
    1抖音
    2快手
    3微博
    4小红书
     * */
    public String circleType;

    /**
     * 创建时间
     * */
    public String createTime;

    /**
     * 圈子介绍
     * */
    public String introduce;

    /**
     * 圈子背景
     * */
    public String backdrop;

    public String getAvatar() {
        return avatar;
    }

    public String getBackdrop() {
        return backdrop;
    }

    /**
     * The type is a String, so a check must compare with text such as "3", not the int 3; the
     * documented codes are not checked anywhere in this class.
     */
    public String getCircleType() {
        return circleType;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The id is a long, unlike the int ids of most other beans here, so narrowing it to an int
     * truncates values above 2147483647.
     */
    public long getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public void setCircleType(String circleType) {
        this.circleType = circleType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
