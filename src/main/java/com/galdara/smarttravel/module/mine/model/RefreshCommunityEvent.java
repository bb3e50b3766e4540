package com.galdara.smarttravel.module.mine.model;

public class RefreshCommunityEvent {

    public String classify;

    public RefreshCommunityEvent() {
    }

    public RefreshCommunityEvent(String classify) {
        this.classify = classify;
    }

    public String getClassify() {
        return classify;
    }
}
