// Stand-in for Umeng's SHARE_MEDIA (com.umeng.socialize.bean).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("wxsession", "WeChat"),
    WEIXIN_CIRCLE("wxtimeline", "WeChat Moments"),
    QQ("qq", "QQ"),
    MORE("more", "More");

    private final String name;
    private final String showWord;

    SHARE_MEDIA(String name, String showWord) {
        this.name = name;
        this.showWord = showWord;
    }

    public String getName() {
        return name;
    }

    public String getShowWord() {
        return showWord;
    }
}
