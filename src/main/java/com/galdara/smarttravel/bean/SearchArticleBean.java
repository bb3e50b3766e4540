package com.galdara.smarttravel.bean;

public class SearchArticleBean {

    public String title;
    public String source;
    public String createTime;
    public String content;
    public String articleId;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getArticleId() {
        return articleId;
    }
}
