/*
 * Holds one page of dynamic posts, with the records list and a total count, and Item describes
 * each post. getList and setList read and write the records field, so the accessor names do not
 * match the field name. getList replaces a null records with a new empty ArrayList and keeps that
 * list, so callers can iterate without a null check. Items added through the returned list are
 * stored in the bean.
 */
package com.galdara.smarttravel.module.mine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MineHobbiesListBean implements Serializable {

    /**
     * Starts null and gets an empty list on the first getList call; code that reads the public
     * field directly can still see null.
     */
    public List<Item> records;

    /**
     * Nothing ties this to records.size(), so a page of 10 items can carry a total of 57.
     */
    public int total;

    /**
     * Creates the list on first use. Once records is non-null, every call returns the same object,
     * so an element added to the result stays in records.
     */
    public List<Item> getList() {
        if (records == null) {
            records = new ArrayList<>();
        }
        return records;
    }
    public int getTotal() {
        return total;
    }

    /**
     * Stores the given reference as is, null included; a null set here becomes a new empty list on
     * the next getList call.
     */
    public void setList(List<Item> list) {
        records = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One post within the page. It is Serializable so that the outer bean, whose records list
     * holds these items, can be serialized with its contents.
     */
    public static class Item implements Serializable {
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
         * 动态视频
         */
        public String shortVideo;

        /**
         * 是否参加优质作品评选：
         * 0不参加；1参加
         */
        public int whetherCompetitive;

        /**
         * Primitive counter; it reads 0 if never assigned.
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
         * Returns the raw int; only 0 and 1 are documented, and nothing here enforces them.
         */
        public int getWhetherCompetitive() {
            return whetherCompetitive;
        }

        public int getWorkDynamic() {
            return workDynamic;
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

        /**
         * Stores any int unchanged; the 0/1 meaning in the field comment is not checked.
         */
        public void setWhetherCompetitive(int whetherCompetitive) {
            this.whetherCompetitive = whetherCompetitive;
        }

        /**
         * Stores any int; only 0 and 1 are documented for workDynamic.
         */
        public void setWorkDynamic(int workDynamic) {
            this.workDynamic = workDynamic;
        }
    }
}
