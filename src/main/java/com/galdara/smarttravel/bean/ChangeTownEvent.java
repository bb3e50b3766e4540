package com.galdara.smarttravel.bean;

public class ChangeTownEvent {

    public boolean changeTown;
    public String town_lids;

    public ChangeTownEvent() {
    }

    public ChangeTownEvent(boolean changeTown) {
        this.changeTown = changeTown;
    }

    public ChangeTownEvent(boolean changeTown, String town_lids) {
        this.changeTown = changeTown;
        this.town_lids = town_lids;
    }

    public boolean isChangeTown() {
        return changeTown;
    }

    public String getTown_lids() {
        return town_lids;
    }
}
