/*
 * Holds one set of readings as a mix of string and numeric fields, including coordinates, speed,
 * direction and a long gpsTime. It has getters and setters only and is Serializable for Java
 * serialization.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class SocketBean implements Serializable {

    /**
     * xhz, accState, gpsNum and voltage are strings, so a caller must parse gpsNum and voltage
     * itself before any numeric use.
     */
    public String xhz;
    public String accState;
    public String gpsNum;
    public String voltage;
    /**
     * The numeric fields are primitives defaulting to 0, so a reading missing lat or lng shows 0.0
     * and cannot be told apart from a real zero.
     */
    public long gpsTime;
    public double direction;
    public double speed;
    public double lng;
    public double lat;

    public String getAccState() {
        return accState;
    }

    public double getDirection() {
        return direction;
    }

    public String getGpsNum() {
        return gpsNum;
    }

    public long getGpsTime() {
        return gpsTime;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getSpeed() {
        return speed;
    }

    public String getVoltage() {
        return voltage;
    }

    public String getXhz() {
        return xhz;
    }

    public void setAccState(String accState) {
        this.accState = accState;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public void setGpsNum(String gpsNum) {
        this.gpsNum = gpsNum;
    }

    public void setGpsTime(long gpsTime) {
        this.gpsTime = gpsTime;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public void setXhz(String xhz) {
        this.xhz = xhz;
    }
}
