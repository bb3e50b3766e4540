/*
 * Holds the details of one article as a plain data object, with public fields and one getter and
 * setter per field that store and return values unchanged. It shares many field names and types
 * with ArticleBean but is a separate class with no common parent, so nothing converts between
 * them; code moving data from one to the other must copy each field.
 */
package com.galdara.smarttravel.bean;

public class ArticleDetailsGeneralFragmentBean {

    public String articleType;
    /**
     * benefitThePeople and revocation are primitive ints that default to 0, so an unset value
     * reads the same as an explicit 0.
     */
    public int benefitThePeople;
    /**
     * centerId and gridId are strings here, while ApplyTeamUserInfoBean keeps centerId as an
     * Integer; comparing the two needs a conversion such as String.valueOf on the Integer, which
     * yields the text "null" for a null reference.
     */
    public String centerId;
    public int commentCount;
    public int commentStatus;
    public String content;
    public String created;
    /**
     * favoriteCount and favoriteStatus are independent fields; setting one never updates the
     * other, so a caller toggling a favorite must change both.
     */
    public int favoriteCount;
    public String favoriteStatus;
    public String gridId;
    public String id;
    /**
     * isPersonalSpace is a String, so a check on it compares text with equals rather than testing
     * a boolean.
     */
    public String isPersonalSpace;
    public String lids;
    public int orderNumber;
    public String remarks;
    public int revocation;
    public String status;
    public String summary;
    public String thumbnail;
    public String title;
    public String type;
    public String userId;
    /**
     * viewCount and voteUp are ints with no bounds or locking: a value incremented past
     * Integer.MAX_VALUE wraps negative, and read-then-set updates from several threads need
     * outside coordination.
     */
    public int viewCount;
    public int voteUp;

    public String getArticleType() {
        return articleType;
    }

    public int getBenefitThePeople() {
        return benefitThePeople;
    }

    public String getCenterId() {
        return centerId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public String getFavoriteStatus() {
        return favoriteStatus;
    }

    public String getGridId() {
        return gridId;
    }

    public String getId() {
        return id;
    }

    public String getIsPersonalSpace() {
        return isPersonalSpace;
    }

    public String getLids() {
        return lids;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * getRevocation returns the raw int as stored; no meaning is attached to its values in this
     * class.
     */
    public int getRevocation() {
        return revocation;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getVoteUp() {
        return voteUp;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setBenefitThePeople(int benefitThePeople) {
        this.benefitThePeople = benefitThePeople;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setFavoriteStatus(String favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPersonalSpace(String isPersonalSpace) {
        this.isPersonalSpace = isPersonalSpace;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRevocation(int revocation) {
        this.revocation = revocation;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoteUp(int voteUp) {
        this.voteUp = voteUp;
    }
}
