/*
 * Carries one comment record as plain data: ids tying it to a dynamic, a resident, a parent and a
 * belong id, plus content, creation time, states, type codes, photo, name and count. Every field
 * is public, and its getter or setter reads or writes it directly without validation. Unlike the
 * list beans beside it, it does not implement Serializable.
 */
package com.galdara.smarttravel.bean;

/**
 * 党务动态评论
 */
public class PartyNewsCommentBean {

    public Integer id;
    public Integer dynamicId;
    public String residentId;
    public String content;
    /**
     * creationTime is kept as the raw String it was set with; nothing here parses or checks its
     * format.
     */
    public String creationTime;
    /**
     * Every numeric field is a boxed Integer that defaults to null, so code that unboxes states,
     * commentType, residentType, count or the ids has to check for null first.
     */
    public Integer states;
    public Integer commentType;
    public String photo;
    public Integer residentType;
    public String name;

    public Integer belongId;

    public Integer getBelongId() {
        return belongId;
    }

    public Integer parentId;

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    /**
     * getCount returns the count field declared just below it. Java resolves fields regardless of
     * their declaration order, so the scattered placement of count, type, belongId and parentId
     * among the methods has no effect on behaviour.
     */
    public Integer getCount() {
        return count;
    }

    public Integer count;

    public Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setBelongId(Integer belongId) {
        this.belongId = belongId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setDynamicId(Integer dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setStates(Integer states) {
        this.states = states;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setResidentType(Integer residentType) {
        this.residentType = residentType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public Integer getDynamicId() {
        return dynamicId;
    }

    public String getResidentId() {
        return residentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public Integer getStates() {
        return states;
    }

    public Integer getCommentType() {
        return commentType;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getResidentType() {
        return residentType;
    }

    public String getName() {
        return name;
    }
}
