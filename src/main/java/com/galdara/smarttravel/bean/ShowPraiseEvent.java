/*
 * Carries an id and a like total as text, both set together by the single constructor. There is no
 * no-argument constructor, so an instance needs both values up front.
 */
package com.galdara.smarttravel.bean;

public class ShowPraiseEvent {
    public int showId;
    public String likeTotalStr;

    public ShowPraiseEvent(int showId, String likeTotalStr) {
        this.showId = showId;
        this.likeTotalStr = likeTotalStr;
    }

    public String getLikeTotalStr() {
        return likeTotalStr;
    }

    public int getShowId() {
        return showId;
    }

    public void setLikeTotalStr(String likeTotalStr) {
        this.likeTotalStr = likeTotalStr;
    }

    public void setShowId(int showId) {
        this.showId = showId;
    }
}
