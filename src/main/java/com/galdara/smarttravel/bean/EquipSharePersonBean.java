/*
 * Holds one person entry with identityNum, name, photo, shareStatus and userId, all strings with
 * plain getters and setters.
 */
package com.galdara.smarttravel.bean;

public class EquipSharePersonBean {
    public String identityNum;
    public String name;
    public String photo;
    /**
     * shareStatus is free text rather than a number or enum, so comparisons must match its exact
     * characters, and it is null until set.
     */
    public String shareStatus;
    public String userId;

    public String getIdentityNum() {
        return identityNum;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
