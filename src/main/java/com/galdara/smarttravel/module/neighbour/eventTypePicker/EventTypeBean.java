package com.galdara.smarttravel.module.neighbour.eventTypePicker;

import java.io.Serializable;

public class EventTypeBean implements Serializable {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
