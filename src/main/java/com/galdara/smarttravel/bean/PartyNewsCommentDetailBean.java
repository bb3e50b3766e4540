/*
 * Carries the detail of one comment as plain data. It has the same identity, author, content and
 * status fields as PartyNewsCommentBean, but holds otherCount and organizeName where that bean
 * holds count. Each field is public and paired with a getter and setter that read or assign it
 * directly, with no validation, defaulting or copying. The class is not Serializable.
 */
package com.galdara.smarttravel.bean;

public class PartyNewsCommentDetailBean {

    public Integer id;
    public Integer dynamicId;
    /**
     * parentId and belongId are plain Integers with no rule tying them to id or to each other, and
     * a null parentId simply stays null.
     */
    public Integer parentId;
    /**
     * residentId is a String while every other id here is an Integer, so comparing it with one of
     * them needs an explicit conversion.
     */
    public String residentId;
    public String content;
    /**
     * creationTime is stored exactly as given and never parsed here.
     */
    public String creationTime;
    public Integer states;
    public Integer commentType;
    public String photo;
    public Integer residentType;
    public String name;
    public Integer belongId;
    /**
     * otherCount is only stored. Nothing in this class recomputes it from other fields, so it
     * reflects whatever value was last set.
     */
    public Integer otherCount;
    public Integer type;
    public String organizeName;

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

    public void setBelongId(Integer belongId) {
        this.belongId = belongId;
    }

    public void setOtherCount(Integer otherCount) {
        this.otherCount = otherCount;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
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

    public Integer getBelongId() {
        return belongId;
    }

    public Integer getOtherCount() {
        return otherCount;
    }

    public Integer getType() {
        return type;
    }

    public String getOrganizeName() {
        return organizeName;
    }
}
