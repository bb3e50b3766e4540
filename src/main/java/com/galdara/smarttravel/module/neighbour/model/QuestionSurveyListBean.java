/*
 * Holds a list of survey entries together with a total count. getList and setList operate on the
 * records field, and getList returns it without a null check, so it returns null after
 * setList(null). total is stored separately and is not derived from the size of records.
 */
package com.galdara.smarttravel.module.neighbour.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 问卷列表
 */
public class QuestionSurveyListBean implements Serializable {
    public List<Item> records = new ArrayList<>();
    /**
     * Set independently: nothing ties it to records.size(), so a bean with 10 records may report a
     * total of 35.
     */
    public int total;

    public List<Item> getList() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Item> list) {
        this.records = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Item implements Serializable {

        public String createTime;
        public String creator;
        /**
         * Start, end and create times are plain strings; any date comparison needs parsing by the
         * caller, and this class fixes no format for them.
         */
        public String endTime;
        public String finishTip;
        /**
         * A boxed Long that may be null; unboxing a null id into a long throws
         * NullPointerException.
         */
        public Long id;
        public String info;
        /**
         * needAuth and state are int codes returned as stored; this class interprets neither.
         */
        public int needAuth;
        /**
         * Spelled optionsType here, while Question in QuestionSubmitListBean has optionType, so
         * copying between the two types is done by hand.
         */
        public String optionsType;
        public String startTime;
        public int state;
        public String title;
        /**
         * A count stored as received; it is not computed from any list here.
         */
        public int voteNum;
        public int yardId;
        public String yardName;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFinishTip() {
            return finishTip;
        }

        public Long getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public int getNeedAuth() {
            return needAuth;
        }

        public String getOptionsType() {
            return optionsType;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public int getVoteNum() {
            return voteNum;
        }

        public int getYardId() {
            return yardId;
        }

        public String getYardName() {
            return yardName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFinishTip(String finishTip) {
            this.finishTip = finishTip;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setNeedAuth(int needAuth) {
            this.needAuth = needAuth;
        }

        public void setOptionsType(String optionsType) {
            this.optionsType = optionsType;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVoteNum(int voteNum) {
            this.voteNum = voteNum;
        }

        public void setYardId(int yardId) {
            this.yardId = yardId;
        }

        public void setYardName(String yardName) {
            this.yardName = yardName;
        }
    }
}
