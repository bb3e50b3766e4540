/*
 * Represents one article as a plain data object: public fields with paired getters and setters
 * that store and return values with no checks or side effects. Counters such as views, votes and
 * comments are primitive ints, while identifiers, flags and timestamps are strings, so callers
 * parse or compare text themselves. Nothing in the class updates one field from another, so
 * related values such as commentCount and commentStatus only stay consistent if whoever fills the
 * bean sets them together.
 */
package com.galdara.smarttravel.bean;

public class ArticleBean {

    /**
     * articleCategoryMappingList and categoryIds are single Strings rather than collections; any
     * list they carry has to be split or parsed by the caller.
     */
    public String articleCategoryMappingList;
    public String articleType;
    public String categoryIds;
    /**
     * commentCount, commentStatus, orderNumber, viewCount and voteUp are primitive ints, so an
     * unset one reads as 0 and cannot be told apart from a real 0.
     */
    public int commentCount;
    public int commentStatus;
    public String commentTime;
    public String content;
    /**
     * created, modified and commentTime are strings, so ordering them compares text; "10" sorts
     * before "9", so text order matches time order only for a fixed-width format.
     */
    public String created;
    public String editMode;
    public String flag;
    public String icon;
    /**
     * id is a String here, unlike the Integer id of the applicant beans; an Integer and a String
     * never compare equal with equals, even for the same digits, e.g. Integer 5 versus "5".
     */
    public String id;
    /**
     * isFriendShow and isHomeShow are strings, not booleans, and by JavaBeans naming the getters
     * getIsFriendShow and getIsHomeShow expose them as properties isFriendShow and isHomeShow.
     */
    public String isFriendShow;
    public String isHomeShow;
    public String lids;
    public String linkTo;
    public String metaDescription;
    public String metaKeywords;
    public String modified;
    public int orderNumber;
    public String pid;
    public String remarks;
    public String status;
    public String style;
    public String summary;
    public String thumbnail;
    public String title;
    public String type;
    public String userId;
    /**
     * The counters are ints, so adding 1 at Integer.MAX_VALUE wraps to Integer.MIN_VALUE, and the
     * class has no synchronization, so instances updated from several threads need outside
     * coordination.
     */
    public int viewCount;
    public int voteUp;
    /**
     * yardId is a String, the same type AuthParamsBean uses for yardId, so the value passes
     * between them without conversion.
     */
    public String yardId;

    public String getArticleCategoryMappingList() {
        return articleCategoryMappingList;
    }

    public String getArticleType() {
        return articleType;
    }

    public String getCategoryIds() {
        return categoryIds;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getEditMode() {
        return editMode;
    }

    public String getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getIsFriendShow() {
        return isFriendShow;
    }

    public String getIsHomeShow() {
        return isHomeShow;
    }

    public String getLids() {
        return lids;
    }

    public String getLinkTo() {
        return linkTo;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public String getMetaKeywords() {
        return metaKeywords;
    }

    public String getModified() {
        return modified;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getPid() {
        return pid;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getStyle() {
        return style;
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

    public String getYardId() {
        return yardId;
    }

    public void setArticleCategoryMappingList(String articleCategoryMappingList) {
        this.articleCategoryMappingList = articleCategoryMappingList;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEditMode(String editMode) {
        this.editMode = editMode;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFriendShow(String isFriendShow) {
        this.isFriendShow = isFriendShow;
    }

    public void setIsHomeShow(String isHomeShow) {
        this.isHomeShow = isHomeShow;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLinkTo(String linkTo) {
        this.linkTo = linkTo;
    }

    public void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public void setMetaKeywords(String metaKeywords) {
        this.metaKeywords = metaKeywords;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStyle(String style) {
        this.style = style;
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

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }
}
