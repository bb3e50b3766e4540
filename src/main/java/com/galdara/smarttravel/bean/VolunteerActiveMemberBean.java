package com.galdara.smarttravel.bean;

public class VolunteerActiveMemberBean {

    public String avatar;

    public String getAvatar() {
        return avatar;
    }
}
