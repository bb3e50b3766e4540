/*
 * Holds the detail of one dynamic post in public fields with plain getters and setters that store
 * and return values unchanged. Each of the three counts appears twice: once as a boxed Integer
 * (collectTotal, likeTotal, commentTotal) and once as a String (collectTotalStr, likeTotalStr,
 * commentTotalStr). No code here derives one form from the other, so whoever fills the bean must
 * keep each pair consistent. Unlike BBSArticleBean, id is an Integer rather than a String.
 */
package com.galdara.smarttravel.bean;

public class BBSDynamicDetailBean {

    public String nickName;
    public String title;
    public String headPicture;
    public String content;
    /**
     * The Str fields are independent Strings: setting likeTotal to 12 leaves likeTotalStr as it
     * was until setLikeTotalStr is also called.
     */
    public String commentTotalStr;
    public String likeTotalStr;
    public String collectTotalStr;
    public Integer id;
    /**
     * Kept as one raw String; nothing in this class parses or checks its contents.
     */
    public String imgVideJson;
    public Integer collectTotal;
    public Integer likeTotal;
    public Integer commentTotal;
    /**
     * Primitive, so it reads false until set, and commentFlag likewise reads 0, while the Integer
     * totals read null.
     */
    public boolean userAttentionFlag;
    public int commentFlag;
    public String appUserId;
    public String idAllHistory;
    public String createTime;

    public String getAppUserId() {
        return appUserId;
    }

    public Integer getCollectTotal() {
        return collectTotal;
    }

    public String getCollectTotalStr() {
        return collectTotalStr;
    }

    public int getCommentFlag() {
        return commentFlag;
    }

    public Integer getCommentTotal() {
        return commentTotal;
    }

    public String getCommentTotalStr() {
        return commentTotalStr;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public Integer getId() {
        return id;
    }

    public String getIdAllHistory() {
        return idAllHistory;
    }

    public String getImgVideJson() {
        return imgVideJson;
    }

    public Integer getLikeTotal() {
        return likeTotal;
    }

    public String getLikeTotalStr() {
        return likeTotalStr;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The boolean getter uses a get prefix rather than is, and it returns the field unchanged.
     */
    public boolean getUserAttentionFlag() {
        return userAttentionFlag;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setCollectTotal(Integer collectTotal) {
        this.collectTotal = collectTotal;
    }

    public void setCollectTotalStr(String collectTotalStr) {
        this.collectTotalStr = collectTotalStr;
    }

    public void setCommentFlag(int commentFlag) {
        this.commentFlag = commentFlag;
    }

    public void setCommentTotal(Integer commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setCommentTotalStr(String commentTotalStr) {
        this.commentTotalStr = commentTotalStr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdAllHistory(String idAllHistory) {
        this.idAllHistory = idAllHistory;
    }

    public void setImgVideJson(String imgVideJson) {
        this.imgVideJson = imgVideJson;
    }

    public void setLikeTotal(Integer likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setLikeTotalStr(String likeTotalStr) {
        this.likeTotalStr = likeTotalStr;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserAttentionFlag(boolean userAttentionFlag) {
        this.userAttentionFlag = userAttentionFlag;
    }


}
