package com.galdara.smarttravel.module.neighbour.model;

public class BackToTopEvent {

    public int index;

    public BackToTopEvent() {
    }

    public BackToTopEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
