/*
 * Collects items in a list, each tying a user, yard, room, vote and question to a data string. The
 * list starts empty, and getUserVotes returns the field itself, so items added to it are kept.
 * After setUserVotes(null) the getter returns null.
 */
package com.galdara.smarttravel.module.neighbour.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 问卷调研
 */
public class QuestionSubmitBean implements Serializable {

    public List<Item> userVotes = new ArrayList<>();

    public List<Item> getUserVotes() {
        return userVotes;
    }

    public void setUserVotes(List<Item> userVotes) {
        this.userVotes = userVotes;
    }

    public static class Item {
        public String data;
        /**
         * questionId and roomId are strings here, while QuestionSubmitListBean holds its ids as
         * numbers, so callers convert when building items.
         */
        public String questionId;
        public String roomId;
        public String userId;
        public long voteId;
        public int yardId;

        /**
         * Parameter order differs from field order: new Item("u", 3, "r", 7L, "q", "d") gives
         * userId "u", yardId 3, roomId "r", voteId 7, questionId "q" and data "d"; swapping two
         * String arguments still compiles.
         */
        public Item(String userId, int yardId, String roomId, long voteId, String questionId, String data) {
            this.data = data;
            this.questionId = questionId;
            this.roomId = roomId;
            this.userId = userId;
            this.voteId = voteId;
            this.yardId = yardId;
        }

        public String getData() {
            return data;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getUserId() {
            return userId;
        }

        public long getVoteId() {
            return voteId;
        }

        public int getYardId() {
            return yardId;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVoteId(long voteId) {
            this.voteId = voteId;
        }

        public void setYardId(int yardId) {
            this.yardId = yardId;
        }
    }
}
