/*
 * Holds a single comment together with one page of its replies: commentDetails carries the
 * comment, and replyList carries paging counters and the reply records. The two nested record
 * classes share most field names, so a reply and the top comment can be read the same way. Nothing
 * here derives one value from another or links a reply to its comment; both parts are stored as
 * given, and either may be null when not set.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class TopicDynamicCommentReplyDetailBean {

    /**
     * May be null when absent; getCommentDetails returns the field unchanged, so read it only
     * after a null check.
     */
    public CommentDetailsBean commentDetails;
    /**
     * Independent of commentDetails: the comment's replyCount is never compared with this page's
     * total, so the two can disagree.
     */
    public ReplyListBean replyList;

    public CommentDetailsBean getCommentDetails() {
        return commentDetails;
    }

    public ReplyListBean getReplyList() {
        return replyList;
    }

    /**
     * Stores the reference as given, so later changes to the passed object show through this one.
     */
    public void setCommentDetails(CommentDetailsBean commentDetails) {
        this.commentDetails = commentDetails;
    }

    public void setReplyList(ReplyListBean replyList) {
        this.replyList = replyList;
    }

    /**
     * The top comment; all counts are nullable Integers, and all identifiers, including id, userId
     * and articleId, are Strings.
     */
    public static class CommentDetailsBean {

        public String nickName;
        public Integer commentType;
        /**
         * Kept as the raw String received; no date parsing or formatting happens here.
         */
        public String created;
        public String friendsPhoto;
        /**
         * voteDown and voteUp are separate nullable counters; no net score is computed.
         */
        public Integer voteDown;
        /**
         * Present only on the top comment; RecordsBean has no counterpart, so reply rows carry no
         * reply count of their own.
         */
        public Integer replyCount;
        public String id;
        public String author;
        public String name;
        public Integer orderNumber;
        public String content;
        public String userId;
        public String articleId;
        public Integer voteUp;
        /**
         * A String status, not an enum or number, so tests must compare text.
         */
        public String status;

        public String getArticleId() {
            return articleId;
        }

        public String getAuthor() {
            return author;
        }

        public Integer getCommentType() {
            return commentType;
        }

        public String getContent() {
            return content;
        }

        public String getCreated() {
            return created;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public Integer getOrderNumber() {
            return orderNumber;
        }

        public Integer getReplyCount() {
            return replyCount;
        }

        public String getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public Integer getVoteDown() {
            return voteDown;
        }

        public Integer getVoteUp() {
            return voteUp;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCommentType(Integer commentType) {
            this.commentType = commentType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setFriendsPhoto(String friendsPhoto) {
            this.friendsPhoto = friendsPhoto;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOrderNumber(Integer orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setReplyCount(Integer replyCount) {
            this.replyCount = replyCount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVoteDown(Integer voteDown) {
            this.voteDown = voteDown;
        }

        public void setVoteUp(Integer voteUp) {
            this.voteUp = voteUp;
        }
    }

    /**
     * One page of replies. current, size, pages and total are stored exactly as given, with no
     * check that current is within pages or that the records length matches size.
     */
    public static class ReplyListBean {

        public Integer total;
        public Integer size;
        public Integer current;
        public Integer pages;
        public List<RecordsBean> records;

        public Integer getCurrent() {
            return current;
        }

        public Integer getPages() {
            return pages;
        }

        /**
         * Returns the field directly with no lazy creation, unlike TalkCircleBean.getRecords, so a
         * missing list comes back as null and callers must guard before iterating.
         */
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

        /**
         * Replaces the list reference as given; passing null leaves getRecords returning null.
         */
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
         * One reply; it has the same fields as CommentDetailsBean except that it adds pid and has
         * no replyCount.
         */
        public static class RecordsBean {

            /**
             * Kept as an opaque String; this class does not resolve it against any other id.
             */
            public String pid;
            public String nickName;
            /**
             * A nullable Integer, like its counterpart in CommentDetailsBean; no value range is
             * enforced.
             */
            public Integer commentType;
            public String created;
            public String friendsPhoto;
            public Integer voteDown;
            public String id;
            public String author;
            public String name;
            /**
             * Nullable Integer; unboxing it for ordering or arithmetic throws NullPointerException
             * when the value is absent.
             */
            public Integer orderNumber;
            public String content;
            public String userId;
            public String articleId;
            public Integer voteUp;
            /**
             * Reply status as text, matching the top comment's String status.
             */
            public String status;

            public String getArticleId() {
                return articleId;
            }

            public String getAuthor() {
                return author;
            }

            public Integer getCommentType() {
                return commentType;
            }

            public String getContent() {
                return content;
            }

            public String getCreated() {
                return created;
            }

            public String getFriendsPhoto() {
                return friendsPhoto;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNickName() {
                return nickName;
            }

            public Integer getOrderNumber() {
                return orderNumber;
            }

            public String getPid() {
                return pid;
            }

            public String getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            public Integer getVoteDown() {
                return voteDown;
            }

            public Integer getVoteUp() {
                return voteUp;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setCommentType(Integer commentType) {
                this.commentType = commentType;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public void setFriendsPhoto(String friendsPhoto) {
                this.friendsPhoto = friendsPhoto;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setOrderNumber(Integer orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setVoteDown(Integer voteDown) {
                this.voteDown = voteDown;
            }

            public void setVoteUp(Integer voteUp) {
                this.voteUp = voteUp;
            }
        }
    }
}
