package com.galdara.smarttravel.bean;

import java.util.List;

public class UserCommentAndReplyBean {

    public String articleId;
    public AppReplyCommentBean appReplyComment;
    public List<ArticleCommentListBean> articleCommentList;
    public String articleTitle;
    public String articleContent;

    public String getArticleId() {
        return articleId;
    }

    public AppReplyCommentBean getAppReplyComment() {
        return appReplyComment;
    }

    public List<ArticleCommentListBean> getArticleCommentList() {
        return articleCommentList;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public static class AppReplyCommentBean {

        public String replyContent;

        public String getReplyContent() {
            return replyContent;
        }
    }

    public static class ArticleCommentListBean {

        public String nickName;
        public String friendsPhoto;
        public String content;
        public String created;

        public String getNickName() {
            return nickName;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public String getContent() {
            return content;
        }

        public String getCreated() {
            return created;
        }
    }
}
