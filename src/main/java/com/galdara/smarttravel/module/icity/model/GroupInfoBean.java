package com.galdara.smarttravel.module.icity.model;

public class GroupInfoBean {

    public boolean checked;
    public String groupId;
    public String groupPhoto;
    public String groupName;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupPhoto() {
        return groupPhoto;
    }

    public String getGroupName() {
        return groupName;
    }
}
