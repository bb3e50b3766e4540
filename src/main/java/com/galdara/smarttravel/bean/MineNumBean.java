/*
 * Carries four integer counters (connections, events, favorites and a score) as public int fields
 * with getters and setters. Each reads 0 when never set, so a missing value looks the same as a
 * real zero. The class doesn't implement Serializable, so Java serialization of an object that
 * holds one in a non-transient field throws NotSerializableException.
 */
package com.galdara.smarttravel.bean;

public class MineNumBean {
    public int connectCount;
    public int eventCount;
    public int favoriteCount;
    public int score;

    public int getConnectCount() {
        return connectCount;
    }

    public int getEventCount() {
        return eventCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getScore() {
        return score;
    }

    public void setConnectCount(int connectCount) {
        this.connectCount = connectCount;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
