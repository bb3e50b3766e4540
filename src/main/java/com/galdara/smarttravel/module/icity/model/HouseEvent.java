/*
 * Carries an int type, an int yardId and a house string. The no-argument constructor leaves all
 * three at their defaults, and HouseEvent(type) sets only type, so yardId stays 0 and house null.
 */
package com.galdara.smarttravel.module.icity.model;

public class HouseEvent {
    public int type;
    public int yardId;
    public String house;

    public HouseEvent() {
    }

    public String getHouse() {
        return house;
    }

    public int getType() {
        return type;
    }

    public int getYardId() {
        return yardId;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYardId(int yardId) {
        this.yardId = yardId;
    }

    public HouseEvent(int type) {
        this.type = type;
    }
}
