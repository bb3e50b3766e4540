/*
 * Holds three honor trophy counts and one picture string, each a public field with a plain getter
 * and setter. The counts are ints that default to 0 when never set. No method sums them or checks
 * that they are non-negative.
 */
package com.galdara.smarttravel.module.mine.model;

import java.io.Serializable;

public class MineHonorBean implements Serializable {

    //我的荣誉
    /**
     * 参赛奖杯
     * */
    public int total;

    /**
     * 热门作品奖杯
     * */
    public int hot;

    /**
     * 优质作品奖杯
     * */
    public int competitive;

    /**
     * 作品
     * */
    public String picture;

    public int getCompetitive() {
        return competitive;
    }

    public int getHot() {
        return hot;
    }

    public String getPicture() {
        return picture;
    }

    public int getTotal() {
        return total;
    }

    public void setCompetitive(int competitive) {
        this.competitive = competitive;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
