/*
 * Carries a tag string together with a like count, a like-status string and a comment count, built
 * either empty or with all four values at once.
 */
package com.galdara.smarttravel.bean;

public class EventNeighbourNewsVoteUp {
    public String tag;
    public  int voteUp;
    public  String voteUpStatus;
    public  int commentNums;

    /**
     * Needed alongside the four-argument constructor, since Java adds no default constructor once
     * another is declared; fields then start as null and 0.
     */
    public EventNeighbourNewsVoteUp() {
    }

    public int getCommentNums() {
        return commentNums;
    }

    public String getTag() {
        return tag;
    }

    public int getVoteUp() {
        return voteUp;
    }

    public String getVoteUpStatus() {
        return voteUpStatus;
    }

    public void setCommentNums(int commentNums) {
        this.commentNums = commentNums;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVoteUp(int voteUp) {
        this.voteUp = voteUp;
    }

    public void setVoteUpStatus(String voteUpStatus) {
        this.voteUpStatus = voteUpStatus;
    }

    public EventNeighbourNewsVoteUp(String tag, int voteUp, String voteUpStatus, int commentNums) {
        this.tag = tag;
        this.voteUp = voteUp;
        this.voteUpStatus = voteUpStatus;
        this.commentNums = commentNums;
    }
}
