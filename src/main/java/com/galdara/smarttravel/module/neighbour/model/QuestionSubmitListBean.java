/*
 * Holds a titled set of questions, each with its options. getList and setList read and replace the
 * questions field, and getList turns a null field into a stored empty list. Question.getOptionList
 * has no such guard, so it returns null when the option list was set to null. All three levels
 * implement Serializable, so the whole tree can be serialized together.
 */
package com.galdara.smarttravel.module.neighbour.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 问卷详情列表
 */
public class QuestionSubmitListBean implements Serializable {

    public String info;
    public String title;
    /**
     * Starts as an empty list; the accessors are named getList and setList although the field is
     * named questions, so direct field access and the accessors reach the same list.
     */
    public List<Question> questions = new ArrayList<>();

    /**
     * A null field becomes a new empty list that is kept, so repeated calls return one instance
     * and additions persist.
     */
    public List<Question> getList() {
        if (questions == null) {
            questions = new ArrayList<>();
        }
        return questions;
    }

    public String getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setList(List<Question> list) {
        this.questions = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Question implements Serializable {

        public String createTime;
        public String creator;
        /**
         * id and voteId are boxed Long values and may be null; assigning either to a long unboxes
         * it and throws NullPointerException when it is null.
         */
        public Long id;
        public String optionType;
        public String question;
        public Long voteId;
        /**
         * Created empty at construction, but getOptionList returns the field unguarded, unlike
         * getList on the outer class.
         */
        public List<Item> optionList = new ArrayList<>();

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public Long getId() {
            return id;
        }

        public List<Item> getOptionList() {
            return optionList;
        }

        public String getOptionType() {
            return optionType;
        }

        public String getQuestion() {
            return question;
        }

        public Long getVoteId() {
            return voteId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setOptionList(List<Item> optionList) {
            this.optionList = optionList;
        }

        public void setOptionType(String optionType) {
            this.optionType = optionType;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setVoteId(Long voteId) {
            this.voteId = voteId;
        }

        public static class Item implements Serializable {

            public String createTime;
            /**
             * Unlike in Question, ids here are primitive long, so a missing value reads as 0
             * rather than null.
             */
            public long id;
            public String optionLabel;
            public long questionId;
            /**
             * selected and whetherSelect are plain ints returned as stored; nothing in this class
             * gives their values a meaning or keeps them in step.
             */
            public int selected;
            public long voteId;
            public int whetherSelect;

            public String getCreateTime() {
                return createTime;
            }

            public long getId() {
                return id;
            }

            public String getOptionLabel() {
                return optionLabel;
            }

            public long getQuestionId() {
                return questionId;
            }

            public int getSelected() {
                return selected;
            }

            public long getVoteId() {
                return voteId;
            }

            public int getWhetherSelect() {
                return whetherSelect;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setOptionLabel(String optionLabel) {
                this.optionLabel = optionLabel;
            }

            public void setQuestionId(long questionId) {
                this.questionId = questionId;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public void setVoteId(long voteId) {
                this.voteId = voteId;
            }

            public void setWhetherSelect(int whetherSelect) {
                this.whetherSelect = whetherSelect;
            }
        }
    }
}
