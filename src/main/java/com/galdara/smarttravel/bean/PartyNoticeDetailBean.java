/*
 * Carries a single detail record as plain data: ids linking it to a dynamic, a parent, a resident
 * and a belong id, plus count, content, creation time, states, type codes, photo and name. Each
 * field is public, and its getter and setter read or assign it directly. The class implements
 * Serializable, and every field is an Integer or a String, so an instance serializes without extra
 * handling.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class PartyNoticeDetailBean implements Serializable {

    public Integer id;
    public Integer dynamicId;
    /**
     * parentId, belongId and count are independent values; nothing here keeps them consistent with
     * id or with each other.
     */
    public Integer parentId;
    public String residentId;
    /**
     * count is a boxed Integer, so it is null until set, and arithmetic on it has to check for
     * null first or it throws a NullPointerException on unboxing.
     */
    public Integer count;
    public String content;
    /**
     * creationTime stays the String it was set with; it is not parsed or checked.
     */
    public String creationTime;
    public Integer states;
    public Integer type;
    public Integer commentType;
    public String photo;
    public Integer residentType;
    public String name;
    public Integer belongId;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setDynamicId(Integer dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public void setCount(Integer count) {
        this.count = count;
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

    public void setType(Integer type) {
        this.type = type;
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

    public void setBelongId(Integer belongId) {
        this.belongId = belongId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getDynamicId() {
        return dynamicId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getResidentId() {
        return residentId;
    }

    public Integer getCount() {
        return count;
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

    public Integer getType() {
        return type;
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

    public Integer getBelongId() {
        return belongId;
    }
}
