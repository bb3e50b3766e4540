package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class ChangeAreaBean implements Serializable {

    public String countyIp;
    public String diff;
    public String id;
    public String countyName;
    public String countyMarkName;
    public String lids;
    public String port;
    public String name;
    public String ssx;

    public String getCountyIp() {
        return countyIp;
    }

    public void setCountyIp(String countyIp) {
        this.countyIp = countyIp;
    }

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCountyMarkName() {
        return countyMarkName;
    }

    public void setCountyMarkName(String countyMarkName) {
        this.countyMarkName = countyMarkName;
    }

    public String getLids() {
        return lids;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSsx() {
        return ssx;
    }
}
