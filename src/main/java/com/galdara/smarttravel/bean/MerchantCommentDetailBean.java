package com.galdara.smarttravel.bean;

import java.util.List;

public class MerchantCommentDetailBean {

    public String nickName;
    public String createTime;
    public String commentContent;
    public String friendsPhoto;
    public Integer userType;
    public int idComment;
    public List<MerchantCommentDetailBean> replyList;
    public String idxRappuser;

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public Integer getUserType() {
        return userType;
    }

    public int getIdComment() {
        return idComment;
    }

    public List<MerchantCommentDetailBean> getReplyList() {
        return replyList;
    }

    public String getIdxRappuser() {
        return idxRappuser;
    }
}
