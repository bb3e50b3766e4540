package com.galdara.smarttravel.bean;

public class PartyOrzBean {

    public boolean selectStatus;
    public int id;
    public String name;

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
