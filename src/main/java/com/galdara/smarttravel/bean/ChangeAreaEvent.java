package com.galdara.smarttravel.bean;

public class ChangeAreaEvent {

    public String diff;

    public ChangeAreaEvent() {
    }

    public ChangeAreaEvent(String diff) {
        this.diff = diff;
    }

    public String getDiff() {
        return diff;
    }
}
