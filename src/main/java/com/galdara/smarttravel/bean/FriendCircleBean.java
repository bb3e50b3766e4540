/*
 * A serializable record of one friend-circle entry whose fields are public and also reachable
 * through plain getters and setters. The only constructor fills seven fields; floorroom_id stays 0
 * and friendStatus stays null until their setters run.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

/**
 * Implements Serializable, and all its fields are String or int, so an instance can be written
 * through Java object streams as it is.
 */
public class FriendCircleBean implements Serializable {

    public String friendsphoto;
    public String name;
    public String mobile;
    public String identityNum;
    public int floorroom_id;
    public int id;
    public String message;
    public String status;
    public String friendStatus;

    /**
     * No no-argument constructor exists, so every instance is built through this one. The id
     * argument sits between identityNum and message, and every argument, including null, is stored
     * unchanged.
     */
    public FriendCircleBean(String friendsphoto, String name, String mobile, String identityNum, int id, String message, String status) {
        this.friendsphoto = friendsphoto;
        this.name = name;
        this.mobile = mobile;
        this.identityNum = identityNum;
        this.id = id;
        this.message = message;
        this.status = status;
    }

    public String getFriendsphoto() {
        return friendsphoto;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    /**
     * Returns 0 unless setFloorroom_id was called, because the constructor does not set this
     * field.
     */
    public int getFloorroom_id() {
        return floorroom_id;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getFriendStatus() {
        return friendStatus;
    }

    public void setFriendsphoto(String friendsphoto) {
        this.friendsphoto = friendsphoto;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setFloorroom_id(int floorroom_id) {
        this.floorroom_id = floorroom_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFriendStatus(String friendStatus) {
        this.friendStatus = friendStatus;
    }
}
