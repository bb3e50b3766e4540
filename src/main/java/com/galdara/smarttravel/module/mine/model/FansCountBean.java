/*
 * Holds fan and follower counts as primitive ints, so a value that was never set reads as 0, not
 * null.
 */
package com.galdara.smarttravel.module.mine.model;

public class FansCountBean {
    public int fans;
    public int followers;

    public int getFans() {
        return fans;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }
}
