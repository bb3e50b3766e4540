package com.galdara.smarttravel.module.neighbour.eventTypePicker;

public class EventTypeBean {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
