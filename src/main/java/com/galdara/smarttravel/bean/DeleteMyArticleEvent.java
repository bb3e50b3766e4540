/*
 * Pairs an article id with a list position in one mutable object; the constructor takes the int
 * position first and the String id second, so swapped arguments do not compile.
 */
package com.galdara.smarttravel.bean;

public class DeleteMyArticleEvent {
    public String articleId;
    public int position;

    public DeleteMyArticleEvent(int position, String articleId) {
        this.position = position;
        this.articleId = articleId;
    }

    public String getArticleId() {
        return articleId;
    }

    public int getPosition() {
        return position;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
