/*
 * Bundles a floor id, a house string and an EventFamilyCircle into one object, filled by its only
 * constructor and changeable afterward through setters.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class EventBean implements Serializable {
    public int floorId;
    public String house;
    public EventFamilyCircle eventFamilyCircle;

    /**
     * Because this is the sole constructor, no no-argument instance can be made; the circle is
     * stored as passed, so later changes to that object show through this bean.
     */
    public EventBean(int floorId, String house, EventFamilyCircle eventFamilyCircle) {
        this.floorId = floorId;
        this.house = house;
        this.eventFamilyCircle = eventFamilyCircle;
    }

    public EventFamilyCircle getEventFamilyCircle() {
        return eventFamilyCircle;
    }

    public int getFloorId() {
        return floorId;
    }

    public String getHouse() {
        return house;
    }

    public void setEventFamilyCircle(EventFamilyCircle eventFamilyCircle) {
        this.eventFamilyCircle = eventFamilyCircle;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public void setHouse(String house) {
        this.house = house;
    }
}
