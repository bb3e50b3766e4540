/*
 * Holds one notice entry as public fields, with getters and setters that only read and write them.
 * The block comment shows sample values, including null for friendsPhoto and 1 for readStatus. id
 * and readStatus are Integer wrappers and may be null; every other field is a String.
 */
package com.galdara.smarttravel.bean;

public class AllTypeNoticeBean {

    /**
     * content : 已添加您为好友，请确认给过请求
     * createTime : 2019-11-15 11:57:34
     * diffId : string
     * friendsPhoto : null
     * icon : string
     * id : 3
     * readStatus : 1
     * readTime : string
     * recipientId : string
     * relevaId : 178
     * sendId : string
     * source : topicOperat
     * sourceName : 好友添加请求
     * title : 开吧
     */

    public String content;
    public String createTime;
    public String diffId;
    /**
     * The sample shows null here, so code that displays it must handle a missing value.
     */
    public String friendsPhoto;
    public String icon;
    public Integer id;
    /**
     * Compare it with equals, or check for null and then unbox. Using == on two Integer objects
     * compares identity, and for values outside the cached range of -128 to 127, two equal numbers
     * can then compare unequal.
     */
    public Integer readStatus;
    public String readTime;
    public String recipientId;
    /**
     * A String, though the sample value is numeric; using it as a number needs a parse, which
     * throws NumberFormatException on non-digit text.
     */
    public String relevaId;
    public String sendId;
    /**
     * A free-text tag such as the sample's topicOperat; nothing here restricts which values it
     * takes.
     */
    public String source;
    public String sourceName;
    public String title;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiffId() {
        return diffId;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the Integer as held, so assigning it to an int while it is null throws
     * NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getRelevaId() {
        return relevaId;
    }

    public String getSendId() {
        return sendId;
    }

    public String getSource() {
        return source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiffId(String diffId) {
        this.diffId = diffId;
    }

    public void setFriendsPhoto(String friendsPhoto) {
        this.friendsPhoto = friendsPhoto;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public void setRelevaId(String relevaId) {
        this.relevaId = relevaId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
