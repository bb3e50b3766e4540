/*
 * Holds one comment and its replies as a Serializable data object. The top-level fields describe
 * the comment, and childCommentList holds its replies as ChildCommentListDTO entries. Those
 * entries repeat most of the fields but have no beReplyUserId and no list of their own, so the
 * tree here is only two levels deep. Java serialization of this bean also needs the nested type to
 * be Serializable, because the list holds it.
 */
package com.galdara.smarttravel.module.mine.model;

import java.io.Serializable;
import java.util.List;

public class CommentContentBean implements Serializable {
    public String appUserId;

    /**
     * Boxed Integer, like id and parentId, so a missing value stays null; unboxing any of them
     * into an int then throws NullPointerException.
     */
    public Integer beCommentDataId;

    public String beReplyUserId;

    public String commentContent;

    public Integer id;

    /**
     * Only stored and returned; nothing in this class links parentId to the id of another comment.
     */
    public Integer parentId;

    /**
     * Kept as raw text; no date parsing or checking happens here.
     */
    public String createDate;

    /**
     * May be null when no replies are set; unlike FriendCircleDetailPageListBean.getList, the
     * getter below does not replace null with an empty list.
     */
    public List<ChildCommentListDTO> childCommentList;

    public String friendsPhoto;

    public String nickName;

    public String getAppUserId() {
        return appUserId;
    }

    public Integer getBeCommentDataId() {
        return beCommentDataId;
    }

    public String getBeReplyUserId() {
        return beReplyUserId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the stored list itself, so a caller who changes it also changes this bean.
     */
    public List<ChildCommentListDTO> getChildCommentList() {
        return childCommentList;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setBeCommentDataId(Integer beCommentDataId) {
        this.beCommentDataId = beCommentDataId;
    }

    public void setBeReplyUserId(String beReplyUserId) {
        this.beReplyUserId = beReplyUserId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setChildCommentList(List<ChildCommentListDTO> childCommentList) {
        this.childCommentList = childCommentList;
    }

    public void setFriendsPhoto(String friendsPhoto) {
        this.friendsPhoto = friendsPhoto;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * A static nested class, so instances exist on their own and hold no reference to an outer
     * comment.
     */
    public static class ChildCommentListDTO implements Serializable {
        public Integer beCommentDataId;
        public String commentContent;
        public String createDate;
        public Integer id;
        public String nickName;
        public Integer parentId;
        public String friendsPhoto;

        /**
         * Held on each reply, so every reply can carry its own author id, separate from the parent
         * comment's appUserId.
         */
        public String appUserId;

        public String getAppUserId() {
            return appUserId;
        }

        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId;
        }

        public Integer getBeCommentDataId() {
            return beCommentDataId;
        }

        public void setBeCommentDataId(Integer beCommentDataId) {
            this.beCommentDataId = beCommentDataId;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public Integer getParentId() {
            return parentId;
        }

        public void setParentId(Integer parentId) {
            this.parentId = parentId;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public void setFriendsPhoto(String friendsPhoto) {
            this.friendsPhoto = friendsPhoto;
        }
    }
}
