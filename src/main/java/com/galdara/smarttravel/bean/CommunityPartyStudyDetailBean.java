/*
 * Holds one entry with ids for itself, its parent and what it belongs to, plus author details,
 * text, time, state and counters. It implements Serializable, so instances can be written by Java
 * serialization. That requires every field type to be serializable, and every field here is a
 * String or an Integer.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class CommunityPartyStudyDetailBean implements Serializable {
    public Integer id;
    public Integer type;
    /**
     * belongId and parentId are boxed ids that stay null until set. Nothing here checks how they
     * relate to id.
     */
    public Integer belongId;
    public Integer parentId;
    /**
     * residentId is a String while the other ids are Integer, so comparing it with them needs a
     * conversion.
     */
    public String residentId;
    public String content;
    public String creationTime;
    /**
     * states, count, type and residentType are Integer values with no range check, and each may be
     * null.
     */
    public Integer states;
    public String photo;
    public String name;
    public Integer count;
    public Integer residentType;

    public Integer getBelongId() {
        return belongId;
    }

    /**
     * commentType and dynamicId are declared after their getters. Java allows fields anywhere in
     * the class body, so this order has no effect.
     */
    public Integer getCommentType() {
        return commentType;
    }

    public Integer commentType;

    public String getContent() {
        return content;
    }

    public Integer getCount() {
        return count;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public Integer getDynamicId() {
        return dynamicId;
    }

    public Integer dynamicId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getResidentId() {
        return residentId;
    }

    public Integer getResidentType() {
        return residentType;
    }

    public Integer getStates() {
        return states;
    }

    public Integer getType() {
        return type;
    }

    public void setBelongId(Integer belongId) {
        this.belongId = belongId;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setDynamicId(Integer dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public void setResidentType(Integer residentType) {
        this.residentType = residentType;
    }

    public void setStates(Integer states) {
        this.states = states;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
