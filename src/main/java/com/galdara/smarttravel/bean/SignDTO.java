/*
 * Holds an app user id, a user type, two long times and a sign string, with getters and setters
 * only. Nothing checks that expireTime comes after createTime, and both read 0 until set.
 */
package com.galdara.smarttravel.bean;

public class SignDTO {

    /**
     * 用户IDX(字符串)
     */
    public String appUserId;
    /**
     * 默认1
     */
    public int userType = 1;
    /**
     * 到期时间
     */
    public long expireTime;
    /**
     * 生成时间
     */
    public long createTime;
    /**
     * Stored as given. This class never computes it from the other fields, and nothing here
     * updates it when they change.
     */
    public String sign;

    public String getAppUserId() {
        return appUserId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getSign() {
        return sign;
    }

    public int getUserType() {
        return userType;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
