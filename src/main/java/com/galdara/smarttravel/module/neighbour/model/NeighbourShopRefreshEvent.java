/*
 * Carries two independent flags, refresh and refreshFinish, that start false and are set by a
 * constructor or a setter.
 */
package com.galdara.smarttravel.module.neighbour.model;

public class NeighbourShopRefreshEvent {
    public boolean refresh;
    public boolean refreshFinish;

    public NeighbourShopRefreshEvent() {
    }

    /**
     * Sets only refreshFinish: new NeighbourShopRefreshEvent(true) has refresh false and
     * refreshFinish true.
     */
    public NeighbourShopRefreshEvent(boolean refreshFinish) {
        this.refreshFinish = refreshFinish;
    }

    public NeighbourShopRefreshEvent(boolean refresh, boolean refreshFinish) {
        this.refresh = refresh;
        this.refreshFinish = refreshFinish;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isRefreshFinish() {
        return refreshFinish;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setRefreshFinish(boolean refreshFinish) {
        this.refreshFinish = refreshFinish;
    }
}
