/*
 * Pairs a gpsNum string with a carType string, with one constructor taking both and another taking
 * only gpsNum.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class EventCarBean implements Serializable {
    public String gpsNum;
    public String carType;
    public EventCarBean(String gpsNum,String carType){
        this.gpsNum=gpsNum;
        this.carType=carType;
    }

    public String getCarType() {
        return carType;
    }

    public String getGpsNum() {
        return gpsNum;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setGpsNum(String gpsNum) {
        this.gpsNum = gpsNum;
    }

    /**
     * Leaves carType null, so getCarType returns null for objects built this way.
     */
    public EventCarBean(String gpsNum) {
        this.gpsNum = gpsNum;
    }
}
