/*
 * Holds a like count, a like-status string, a comment count and a view count, which can be set all
 * at once through the four-argument constructor or one by one through setters.
 */
package com.galdara.smarttravel.bean;

 public class  EventFamilyCircle {
    public  int voteUp;//点赞
    public  String voteUpStatus;//点赞状态
    public  int commentCount;//评论
    public   int viewCount;//浏览量

    /**
     * Kept explicitly because declaring the four-argument constructor removes Java's implicit
     * no-argument one; without it, new EventFamilyCircle() would not compile.
     */
    public EventFamilyCircle() {
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getVoteUp() {
        return voteUp;
    }

    public String getVoteUpStatus() {
        return voteUpStatus;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoteUp(int voteUp) {
        this.voteUp = voteUp;
    }

    public void setVoteUpStatus(String voteUpStatus) {
        this.voteUpStatus = voteUpStatus;
    }

    public EventFamilyCircle(int voteUp, String voteUpStatus, int commentCount, int viewCount) {
        this.voteUp = voteUp;
        this.voteUpStatus = voteUpStatus;
        this.commentCount = commentCount;
        this.viewCount = viewCount;
    }
}
