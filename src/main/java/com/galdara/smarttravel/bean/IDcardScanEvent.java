package com.galdara.smarttravel.bean;

public class IDcardScanEvent {

    public String data;

    public IDcardScanEvent() {
    }

    public IDcardScanEvent(String data) {
        this.data = data;
    }
}
