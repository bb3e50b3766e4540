/*
 * Holds one record made of ids for itself, a parent, a dynamic entry and a belongId, plus name,
 * photo, content, a creation time string, a count and several numeric type and state codes. The
 * fields are public Integer or String with plain getters and setters. The class is Serializable,
 * and since every field type is Integer or String, an instance can be written whole with Java
 * serialization.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class EventDetailsBean implements Serializable {
    public Integer belongId;
    public Integer commentType;
    public String content;
    public Integer count;
    public String creationTime;
    public Integer dynamicId;
    public Integer id;
    public String name;
    /**
     * parentId links to another record's id by value only; nothing here checks that such a record
     * exists or that a record is not its own parent.
     */
    public Integer parentId;
    public String photo;
    /**
     * residentId is a String while the other ids are Integer, so matching it against them needs a
     * conversion.
     */
    public String residentId;
    public Integer residentType;
    /**
     * commentType, residentType, states and type are bare Integer codes with no constants defined
     * here, and each reads null until set.
     */
    public Integer states;
    public Integer type;

    public Integer getBelongId() {
        return belongId;
    }

    public Integer getCommentType() {
        return commentType;
    }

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
