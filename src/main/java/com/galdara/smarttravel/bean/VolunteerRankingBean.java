package com.galdara.smarttravel.bean;

public class VolunteerRankingBean {

    public String avatar;
    public String signUpTotal;
    public String name;

    public String getAvatar() {
        return avatar;
    }

    public String getSignUpTotal() {
        return signUpTotal;
    }

    public String getName() {
        return name;
    }
}
