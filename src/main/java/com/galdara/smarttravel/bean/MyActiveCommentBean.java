/*
 * Holds one page of comment entries tied to activities, with the paging counters current, pages,
 * size and total beside the records list. The counters and the list are independent fields:
 * nothing here derives pages from total or keeps records.size() equal to size, so a caller uses
 * them as given. Every counter is a boxed Integer that is null when unset, and records is null
 * rather than empty when absent, so check it before iterating.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class MyActiveCommentBean {

    /**
     * current : 1
     * pages : 1
     * size : 10
     * total : 8
     */

    public Integer current;
    /**
     * Unboxing any of these counters into an int, as in int n = getTotal(), throws
     * NullPointerException when the value is null.
     */
    public Integer pages;
    public Integer size;
    public Integer total;
    public List<RecordsBean> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One comment entry. activityId is a primitive int that reads 0 when unset, while idComment
     * and unReadCount are Integers that read null, so a test that treats 0 as absent works only
     * for activityId.
     */
    public static class RecordsBean {
        /**
         * activityId : 17
         * activityPhoto :
         * commentContent : 讨论互动
         * createTime : 2022-07-08 18:42:41
         * friendsPhoto : /20220630162010.png
         * idComment : 13
         * synopsis : 天天向上天天向上
         */

        public int activityId;
        public String activityPhoto;
        public String commentContent;
        /**
         * createTime is a String that nothing here parses, so code that sorts or formats times
         * must parse it first.
         */
        public String createTime;
        public String friendsPhoto;
        public Integer idComment;
        /**
         * nickName and unReadCount aren't in the class comment's sample, so a record may come
         * without them, and each then stays null.
         */
        public String nickName;
        public String synopsis;


        public Integer unReadCount;

        public int getActivityId() {
            return activityId;
        }

        public String getActivityPhoto() {
            return activityPhoto;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public Integer getIdComment() {
            return idComment;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public Integer getUnReadCount() {
            return unReadCount;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setActivityPhoto(String activityPhoto) {
            this.activityPhoto = activityPhoto;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFriendsPhoto(String friendsPhoto) {
            this.friendsPhoto = friendsPhoto;
        }

        public void setIdComment(Integer idComment) {
            this.idComment = idComment;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public void setUnReadCount(Integer unReadCount) {
            this.unReadCount = unReadCount;
        }
    }
}
