package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class GroupNotifyBean implements Serializable {

    public String adminAvatar;
    public String adminName;
    public String updatedAt;
    public String notice;

    public String getAdminAvatar() {
        return adminAvatar;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getNotice() {
        return notice;
    }
}
