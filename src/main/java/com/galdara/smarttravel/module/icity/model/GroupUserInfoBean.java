/*
 * Holds one group membership record as seven String fields with plain getters and setters and no
 * checks, all null until set. It implements Serializable, so the record can be serialized whole.
 */
package com.galdara.smarttravel.module.icity.model;

import java.io.Serializable;

public class GroupUserInfoBean implements Serializable {

    public String appUserId;
    public String groupId;
    public String id;
    /**
     * role is free text; nothing here restricts it to a fixed set of values.
     */
    public String role;
    /**
     * rongCloudId and rongUserId are stored apart from id, userId and appUserId, and nothing here
     * keeps any of them consistent with the others.
     */
    public String rongCloudId;
    public String rongUserId;
    public String userId;

    public String getAppUserId() {
        return appUserId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    public String getRongCloudId() {
        return rongCloudId;
    }

    public String getRongUserId() {
        return rongUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRongCloudId(String rongCloudId) {
        this.rongCloudId = rongCloudId;
    }

    public void setRongUserId(String rongUserId) {
        this.rongUserId = rongUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
