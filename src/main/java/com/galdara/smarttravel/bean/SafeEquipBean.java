package com.galdara.smarttravel.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SafeEquipBean implements Parcelable {

    public String deviceId;
    public String status;
    public String isShare;
    public String nwDeviceName;
    public String defenceStatus;
    public int whetherRead;
    public String deviceName;
    public boolean selected;

    public String getDeviceId() {
        return deviceId;
    }

    public String getStatus() {
        return status;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getNwDeviceName() {
        return nwDeviceName;
    }

    public String getDefenceStatus() {
        return defenceStatus;
    }

    public int getWhetherRead() {
        return whetherRead;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SafeEquipBean() {
    }

    protected SafeEquipBean(Parcel in) {
        deviceId = in.readString();
        status = in.readString();
        isShare = in.readString();
        nwDeviceName = in.readString();
        defenceStatus = in.readString();
        whetherRead = in.readInt();
        deviceName = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(status);
        dest.writeString(isShare);
        dest.writeString(nwDeviceName);
        dest.writeString(defenceStatus);
        dest.writeInt(whetherRead);
        dest.writeString(deviceName);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<SafeEquipBean> CREATOR = new Creator<SafeEquipBean>() {
        @Override
        public SafeEquipBean createFromParcel(Parcel in) {
            return new SafeEquipBean(in);
        }

        @Override
        public SafeEquipBean[] newArray(int size) {
            return new SafeEquipBean[size];
        }
    };
}
