/*
 * Carries an integer type code and up to two strings. The constructors set the first one, two or
 * three of type, content and contentValue, and leave the rest at null or 0.
 */
package com.galdara.smarttravel.module.mine.model;

public class FriendCircleEditInfoEvent {
    /**
     * No type values are defined in this class, so senders and receivers must agree on them.
     */
    public int type;
    public String content;
    public String contentValue;

    /**
     * Leaves type at 0 and both strings null; the setters fill them in afterwards.
     */
    public FriendCircleEditInfoEvent() {
    }
    public String getContent() {
        return content;
    }

    public String getContentValue() {
        return contentValue;
    }

    public int getType() {
        return type;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Sets only the type, so content and contentValue stay null.
     */
    public FriendCircleEditInfoEvent(int type) {
        this.type = type;
    }
    public FriendCircleEditInfoEvent(int type,String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Sets all three fields, in the same order as the declarations.
     */
    public FriendCircleEditInfoEvent(int type, String content, String contentValue) {
        this.type = type;
        this.content = content;
        this.contentValue = contentValue;
    }

}
