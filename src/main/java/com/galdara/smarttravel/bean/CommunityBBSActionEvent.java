/*
 * Holds the like, collection and comment totals for one item keyed by dataId. The constructor
 * fills every field, and the setters let a holder change each total later.
 */
package com.galdara.smarttravel.bean;

public class CommunityBBSActionEvent {
    public String dataId;
    public Integer likeTotal;
    public Integer collectTotal;
    /**
     * 评论数量
     */
    public Integer commentTotal;

    /**
     * Argument order is dataId, collect, comment, like, which differs from the field order, so
     * callers must pass the totals in that sequence. The boxed totals may be null.
     */
    public CommunityBBSActionEvent(String dataId, Integer collectTotal, Integer commentTotal, Integer likeTotal){
        this.dataId = dataId;
        this.collectTotal = collectTotal;
        this.commentTotal = commentTotal;
        this.likeTotal = likeTotal;
    }

    public Integer getCollectTotal() {
        return collectTotal;
    }

    public Integer getCommentTotal() {
        return commentTotal;
    }

    public Integer getLikeTotal() {
        return likeTotal;
    }

    public String getDataId() {
        return dataId;
    }

    public void setCollectTotal(Integer collectTotal) {
        this.collectTotal = collectTotal;
    }

    public void setCommentTotal(Integer commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setLikeTotal(Integer likeTotal) {
        this.likeTotal = likeTotal;
    }
}
