/*
 * Describes one image by URL and id with two flags, and can be passed through an Android Parcel.
 * writeToParcel writes the URL, then the two flags as single bytes, then the id. The Parcel
 * constructor and readFromParcel read them back in that same order, and CREATOR lets the platform
 * rebuild single instances and arrays.
 */
package com.galdara.smarttravel.module.neighbour.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoMedia implements Parcelable {
    public String imageUrl;
    public boolean formInternet;
    public boolean showDelete;
    public int id;

    public PhotoMedia() {
    }

    public PhotoMedia(String imageUrl, int id) {
        this.imageUrl = imageUrl;
        this.id = id;
    }

    /**
     * Reading must follow the write order exactly; a byte of 1 written for true comes back as
     * true, because any nonzero byte is read as true.
     */
    public PhotoMedia(Parcel in) {
        this.imageUrl = in.readString();
        this.formInternet = in.readByte() != 0;
        this.showDelete = in.readByte() != 0;
        this.id = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isFormInternet() {
        return formInternet;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    /**
     * Overwrites all four fields of an existing object from the parcel, in the same order the
     * constructor uses.
     */
    public void readFromParcel(Parcel in) {
        this.imageUrl = in.readString();
        this.formInternet = in.readByte() != 0;
        this.showDelete = in.readByte() != 0;
        this.id = in.readInt();
    }

    public void setFormInternet(boolean formInternet) {
        this.formInternet = formInternet;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeByte(this.formInternet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showDelete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
    }

    public static final Creator<PhotoMedia> CREATOR = new Creator<PhotoMedia>() {
        @Override
        public PhotoMedia createFromParcel(Parcel source) {
            return new PhotoMedia(source);
        }

        @Override
        public PhotoMedia[] newArray(int size) {
            return new PhotoMedia[size];
        }
    };
}
