package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class ServiceMenuBean implements Serializable {

    public String id;
    public String name;
    public String picture;
    public boolean showDot;
    public int icon;
    public int isChecked;
    public boolean editStatus;
    public String classify;
    public String menuUrl;
    public String type;
    public boolean localIcon;

    public ServiceMenuBean() {
    }

    public ServiceMenuBean(String id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public ServiceMenuBean(String id, String name, int icon, boolean localIcon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.localIcon = localIcon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public int getIcon() {
        return icon;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isEditStatus() {
        return editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }

    public String getClassify() {
        return classify;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public String getType() {
        return type;
    }

    public boolean isLocalIcon() {
        return localIcon;
    }
}
