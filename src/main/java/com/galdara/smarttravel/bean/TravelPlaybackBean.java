package com.galdara.smarttravel.bean;

public class TravelPlaybackBean {

    public String name;
    public boolean checked;

    public TravelPlaybackBean() {
    }

    public TravelPlaybackBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
