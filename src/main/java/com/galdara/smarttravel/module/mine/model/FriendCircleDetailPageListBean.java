/*
 * Holds one page of circle posts: current, pages, size and total describe the paging, and records
 * holds that page's items. getList never returns null, because it first replaces a null records
 * field with a new empty list and stores it. setList and getList are the accessors for records
 * even though their names differ from the field's. Item is a Serializable subset of the post
 * fields in FriendCircleDetailPageDetailBean.
 */
package com.galdara.smarttravel.module.mine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendCircleDetailPageListBean implements Serializable {
    /**
     * Plain ints with no checks, so nothing ensures current is at most pages or that records holds
     * at most size entries.
     */
    public int current;
    /**
     * Filled in directly or through setList; it may stay null until getList runs.
     */
    public List<Item> records;
    public int pages;
    public int size;
    public int total;

    public int getCurrent() {
        return current;
    }

    public List<Item> getList() {
        // When records is null, the first call stores a new empty ArrayList, and later calls
        // return that same list, so items a caller adds stay in the bean.
        return records==null?records=new ArrayList<>():records;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * Stores the caller's list itself, and may store null, which the next getList turns back into
     * an empty list.
     */
    public void setList(List<Item> list) {
        this.records = list;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static and Serializable, so items can be serialized together with the page; it has no title,
     * address, view count or flags.
     */
    public static class Item implements Serializable {
        public long circleId;
        public int commentNum;
        public String createTime;
        public int id;
        public int likeNum;
        public String nickName;
        public String note;
        public String picture;
        public String friendsPhoto;
        public String userId;

        public long getCircleId() {
            return circleId;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getCreateTime() {
            return createTime;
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

        public String getNote() {
            return note;
        }

        public String getPicture() {
            return picture;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public String getUserId() {
            return userId;
        }

        public void setCircleId(long circleId) {
            this.circleId = circleId;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public void setNote(String note) {
            this.note = note;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setFriendsPhoto(String friendsPhoto) {
            this.friendsPhoto = friendsPhoto;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
