package com.galdara.smarttravel.bean;

public class VolunteerStyleBean {

    public String name;
    public String avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
