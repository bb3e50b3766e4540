package com.galdara.smarttravel.bean;

public class AdBannerBean {

    public String pic;
    public String url;
    public Integer btype;
    public String title;
    public String content;

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public Integer getBtype() {
        return btype;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
