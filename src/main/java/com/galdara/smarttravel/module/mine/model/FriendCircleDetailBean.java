/*
 * Holds one circle's profile details as a plain data object. Unlike its sibling beans it does not
 * implement Serializable, so it cannot go through Java serialization. Only id is numeric; the
 * counts postNum and circleFriendNum are Strings, and callers must parse them before doing
 * arithmetic.
 */
package com.galdara.smarttravel.module.mine.model;

public class FriendCircleDetailBean {

    public String userId;
    public String avatar;
    public String nickName;
    /**
     * A primitive long, so an unset id reads as 0; the post and member counts below are text
     * instead.
     */
    public long id;
    public String postNum;
    public String backdrop;
    public String introduce;
    /**
     * Free text; this class defines no allowed values for the circle type.
     */
    public String circleType;
    public String circleFriendNum;
    /**
     * Stored as received, with no parsing.
     */
    public String createTime;

    public String getAvatar() {
        return avatar;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getCircleFriendNum() {
        return circleFriendNum;
    }

    public String getCircleType() {
        return circleType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPostNum() {
        return postNum;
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

    public void setCircleFriendNum(String circleFriendNum) {
        this.circleFriendNum = circleFriendNum;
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

    public void setPostNum(String postNum) {
        this.postNum = postNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
