package com.galdara.smarttravel.bean;

public class PeopleMarketBean {

    public String title;
    public String subTitle;
    public String icon;
    public String url;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
