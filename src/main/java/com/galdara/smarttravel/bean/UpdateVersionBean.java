package com.galdara.smarttravel.bean;

public class UpdateVersionBean {

    public boolean needDownload;
    public String downloadUrl;
    public String forceUpdate;
    public int versionCode;
    public String modifyContent;
    public String apkSize;
    public String versionName;

    public boolean isNeedDownload() {
        return needDownload;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public String getApkSize() {
        return apkSize;
    }

    public String getVersionName() {
        return versionName;
    }
}
