/*
 * Describes one organization record as plain data: identity and parent link, descriptive text,
 * member count, principal contact, photo, creator details, a LocalDateTime creation time and
 * several Integer codes. It has an explicit no-argument constructor, public fields with direct
 * getters and setters, and a toString that prints fields through their getters. It does not
 * implement Serializable.
 */
package com.galdara.smarttravel.bean;

import java.time.LocalDateTime;

public class PartyOrganizationBean {
    public Integer id;
    public String name;
    public String type;
    /**
     * parentId and parentName are stored separately, and setting one never updates the other, so
     * the two can disagree.
     */
    public Integer parentId;
    public String parentName;
    public String site;
    public String synopsis;
    /**
     * member is a boxed Integer stored as given; nothing checks that it is non-negative.
     */
    public Integer member;
    public String principalName;
    public String principalPhone;
    public String photo;
    public String creationName;
    public Integer creationId;
    /**
     * Unlike the String timestamps of the other beans, creationTime is a java.time LocalDateTime.
     * It holds a date and time with no zone or offset and prints in ISO-8601 local form.
     */
    public LocalDateTime creationTime;
    public String lids;
    /**
     * isDelete, level and platformType are Integer codes that are stored unchecked and stay null
     * until set.
     */
    public Integer isDelete;
    public Integer level;
    public Integer platformType;

    /**
     * The explicit no-argument constructor leaves every field null. No other constructor is
     * declared, so it is the only way to create an instance.
     */
    public PartyOrganizationBean() {
    }

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public Integer getParentId() {
        return this.parentId;
    }

    public String getParentName() {
        return this.parentName;
    }

    public String getSite() {
        return this.site;
    }

    public String getSynopsis() {
        return this.synopsis;
    }

    public Integer getMember() {
        return this.member;
    }

    public String getPrincipalName() {
        return this.principalName;
    }

    public String getPrincipalPhone() {
        return this.principalPhone;
    }

    public String getCreationName() {
        return this.creationName;
    }

    public Integer getCreationId() {
        return this.creationId;
    }

    public LocalDateTime getCreationTime() {
        return this.creationTime;
    }

    public Integer getIsDelete() {
        return this.isDelete;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLids() {
        return this.lids;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getPlatformType() {
        return platformType;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setParentId(final Integer parentId) {
        this.parentId = parentId;
    }

    public void setParentName(final String parentName) {
        this.parentName = parentName;
    }

    public void setSite(final String site) {
        this.site = site;
    }

    public void setSynopsis(final String synopsis) {
        this.synopsis = synopsis;
    }

    public void setMember(final Integer member) {
        this.member = member;
    }

    public void setPrincipalName(final String principalName) {
        this.principalName = principalName;
    }

    public void setPrincipalPhone(final String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public void setCreationName(final String creationName) {
        this.creationName = creationName;
    }

    public void setCreationId(final Integer creationId) {
        this.creationId = creationId;
    }

    public void setCreationTime(final LocalDateTime creationTime) {
        this.creationTime = creationTime;
    }

    public void setLids(final String lids) {
        this.lids = lids;
    }

    public void setIsDelete(final Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setLevel(final Integer level) {
        this.level = level;
    }

    public void setPlatformType(final Integer platformType) {
        this.platformType = platformType;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating each getter's result, so null fields print as the word
        // null and creationTime prints through LocalDateTime.toString. Photo is the one field left
        // out, principalName and principalPhone are included, and the label reads
        // PartyOrganization rather than the class name.
        return "PartyOrganization{id=" + this.getId() + ", name=" + this.getName() + ", type=" + this.getType() + ", parentId=" + this.getParentId() + ", parentName=" + this.getParentName() + ", site=" + this.getSite() + ", synopsis=" + this.getSynopsis() + ", member=" + this.getMember() + ", principalName=" + this.getPrincipalName() + ", principalPhone=" + this.getPrincipalPhone() + ", creationName=" + this.getCreationName() + ", creationId=" + this.getCreationId() + ", creationTime=" + this.getCreationTime() + ", lids=" + this.getLids() + ", isDelete=" + this.getIsDelete() + ", level=" + this.getLevel() + ", platformType=" + this.getPlatformType() + "}";
    }
}
