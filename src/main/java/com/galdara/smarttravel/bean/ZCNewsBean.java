/*
 * Holds one news entry as strings, a Boolean and a boxed Integer, with plain accessors over public
 * fields. Its toString returns only the title, so string conversion of the bean shows no other
 * field.
 */
package com.galdara.smarttravel.bean;

public class ZCNewsBean {

    public String content;
    public String created;
    public String id;
    /**
     * The Boolean here and the Integer voteUp are null until set, so using either in a condition
     * or in arithmetic unboxes it and can throw NullPointerException.
     */
    public Boolean isisArticle;
    public String sendSource;
    public String title;
    public Integer voteUp;

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsisArticle() {
        return isisArticle;
    }

    public String getSendSource() {
        return sendSource;
    }

    public String getTitle() {
        return title;
    }

    public Integer getVoteUp() {
        return voteUp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsisArticle(Boolean isisArticle) {
        this.isisArticle = isisArticle;
    }

    public void setSendSource(String sendSource) {
        this.sendSource = sendSource;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoteUp(Integer voteUp) {
        this.voteUp = voteUp;
    }
    /**
     * Returns null, not some other text, when no title has been set.
     */
    @Override
    public String toString() {
        return title;
    }
}
