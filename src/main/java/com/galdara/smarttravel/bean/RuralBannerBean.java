package com.galdara.smarttravel.bean;

public class RuralBannerBean {

    public String pic;
    public String openType;
    public String content;
    public String url;

    public String getPic() {
        return pic;
    }

    public String getOpenType() {
        return openType;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
