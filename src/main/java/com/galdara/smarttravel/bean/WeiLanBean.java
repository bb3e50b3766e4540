/*
 * Carries a group of fence values, all as strings, and implements Serializable so the whole object
 * can go through Java serialization. Every field is a String, which is itself serializable, so no
 * field stops the object from being written.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class WeiLanBean  implements Serializable{

    /**
     * Coordinates and radius are kept as text, not numbers; any arithmetic needs the caller to
     * parse them first and to handle malformed or null values.
     */
    public String fence;
    public String fenceLat;
    public String fenceLng;
    public String FenceRadius;
    public String gpsNum;
    public String type;

    public String getFence() {
        return fence;
    }

    public String getFenceLat() {
        return fenceLat;
    }

    public String getFenceLng() {
        return fenceLng;
    }

    public String getFenceRadius() {
        return FenceRadius;
    }

    public String getGpsNum() {
        return gpsNum;
    }

    public String getType() {
        return type;
    }

    public void setFence(String fence) {
        this.fence = fence;
    }

    public void setFenceLat(String fenceLat) {
        this.fenceLat = fenceLat;
    }

    public void setFenceLng(String fenceLng) {
        this.fenceLng = fenceLng;
    }

    public void setFenceRadius(String FenceRadius) {
        this.FenceRadius = FenceRadius;
    }

    public void setGpsNum(String gpsNum) {
        this.gpsNum = gpsNum;
    }

    public void setType(String type) {
        this.type = type;
    }
}
