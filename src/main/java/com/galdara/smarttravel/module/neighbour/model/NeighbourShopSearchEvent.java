package com.galdara.smarttravel.module.neighbour.model;

public class NeighbourShopSearchEvent {

    public String searchContent;

    public NeighbourShopSearchEvent() {
    }

    public NeighbourShopSearchEvent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getSearchContent() {
        return searchContent;
    }
}
