/*
 * Holds the detail of one dynamic post: counters, author, text, media links and the viewer's like
 * and collect state, each in a public field with a plain getter and setter. It has every field of
 * MineHobbiesListBean.Item plus whetherLike, whetherCollect and viewNum. Counts and flags are
 * primitives, so a field that is never assigned reads as 0 or false, while unset String fields
 * stay null. No method links one field to another, so callers keep related values such as likeNum
 * and whetherLike consistent themselves.
 */
package com.galdara.smarttravel.module.mine.model;

import java.io.Serializable;

public class MineHobbiesDynamicDetailBean implements Serializable {

    /**
     * 动态主键id
     */
    public int id;

    /**
     * 评论数
     */
    public int commentNum;

    /**
     * 点赞数
     */
    public int likeNum;

    /**
     * 用户id
     */
    public String userId;
    /**
     * 用户昵称
     */
    public String nickName;

    /**
     * 宣言内容
     */
    public String dynamic;

    /**
     * 是否为作品动态：
     * 0未发布作品；1发布作品
     */
    public int workDynamic;

    /**
     * 作品id
     */
    public int tableType;

    /**
     * 被邀请人头像
     */
    public String friendsPhoto;

    /**
     * 主题
     */
    public String title;

    /**
     * 静态封面
     */
    public String picture;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 视频封面
     */
    public String screenshot;

    /**
     * 是否点赞
     */
    public boolean whetherLike;

    /**
     * 是否收藏
     */
    public boolean whetherCollect;

    /**
     * 动态视频
     */
    public String shortVideo;

    /**
     * 浏览量
     */
    public int viewNum;

    /**
     * 是否参加优质作品评选：
     * 0不参加；1参加
     */
    public int whetherCompetitive;

    /**
     * Plain int with no lower bound; nothing stops a caller from storing a negative count.
     */
    public int getCommentNum() {
        return commentNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDynamic() {
        return dynamic;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public int getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPicture() {
        return picture;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getShortVideo() {
        return shortVideo;
    }

    public int getTableType() {
        return tableType;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the stored view count as is; nothing in this class increments it when a detail is
     * shown.
     */
    public int getViewNum() {
        return viewNum;
    }

    public int getWhetherCompetitive() {
        return whetherCompetitive;
    }

    public int getWorkDynamic() {
        return workDynamic;
    }

    /**
     * Uses the is prefix because the field is boolean, which gives the unusual name
     * isWhetherCollect.
     */
    public boolean isWhetherCollect() {
        return whetherCollect;
    }

    public boolean isWhetherLike() {
        return whetherLike;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public void setFriendsPhoto(String friendsPhoto) {
        this.friendsPhoto = friendsPhoto;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public void setShortVideo(String shortVideo) {
        this.shortVideo = shortVideo;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * There is no collect counter in this bean, so changing this flag updates nothing else.
     */
    public void setWhetherCollect(boolean whetherCollect) {
        this.whetherCollect = whetherCollect;
    }

    /**
     * Any int is stored as given; the 0 and 1 meanings in the field comment are not checked, so a
     * value such as 2 passes through unchanged.
     */
    public void setWhetherCompetitive(int whetherCompetitive) {
        this.whetherCompetitive = whetherCompetitive;
    }

    /**
     * Does not touch likeNum; a caller that flips the like state must also update the count, e.g.
     * turning a like on for a post with 5 likes needs setWhetherLike(true) and then setLikeNum(6).
     */
    public void setWhetherLike(boolean whetherLike) {
        this.whetherLike = whetherLike;
    }

    /**
     * Stores any int; only 0 and 1 are documented for this flag.
     */
    public void setWorkDynamic(int workDynamic) {
        this.workDynamic = workDynamic;
    }
}
