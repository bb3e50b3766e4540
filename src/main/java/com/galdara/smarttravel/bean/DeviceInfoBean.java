/*
 * Holds a device number, a state string and a list of SensorsBean entries, with both classes
 * Serializable so they serialize together when the runtime list is serializable too. Nothing links
 * a sensor's dvno to the outer devno; they are independent fields set separately.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceInfoBean implements Serializable {

    public String devno;
    public String state;
    /**
     * sensorList defaults to null until set, so callers must null-check before iterating.
     */
    public List<SensorsBean> sensorList;

    public String getDevno() {
        return devno;
    }

    public List<SensorsBean> getSensorList() {
        return sensorList;
    }

    public String getState() {
        return state;
    }

    public void setDevno(String devno) {
        this.devno = devno;
    }

    public void setSensorList(List<SensorsBean> sensorList) {
        this.sensorList = sensorList;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static class SensorsBean implements Serializable {

        public String dvno;
        public String name;

        public String getDvno() {
            return dvno;
        }

        public String getName() {
            return name;
        }

        public void setDvno(String dvno) {
            this.dvno = dvno;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
