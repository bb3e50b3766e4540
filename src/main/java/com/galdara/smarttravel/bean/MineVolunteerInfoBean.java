/*
 * Combines one volunteer's profile record with a list of named volunteer categories and their
 * counts. The outer bean holds a DocumentDTO and a List of VolunteersDTO, and both nested static
 * classes implement Serializable. Java serialization of the outer object needs this, because it
 * writes every object its fields reach; the list itself must also be a serializable List
 * implementation such as ArrayList. Either field is null when never set, and an empty list is
 * distinct from a null one.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class MineVolunteerInfoBean implements Serializable {

    /**
     * volunteers : [{"name":"关怀行动志愿者","num":0},{"name":"平安卫士志愿者","num":0},{"name":"助老助孤志愿者","num":0},{"name":"环保卫士志愿者","num":0},{"name":"法律顾问志愿者","num":0},{"name":" 教育辅导志愿者 ","num":2},{"name":" 助残扶弱志愿者 ","num":0},{"name":"综合志愿者","num":0}]
     */

    public DocumentDTO document;
    /**
     * The List keeps entries in the order they were stored. Nothing here sorts or merges
     * categories, so two entries with the same name stay separate.
     */
    public List<VolunteersDTO> volunteers;

    public DocumentDTO getDocument() {
        return document;
    }

    public List<VolunteersDTO> getVolunteers() {
        return volunteers;
    }

    public void setDocument(DocumentDTO document) {
        this.document = document;
    }

    public void setVolunteers(List<VolunteersDTO> volunteers) {
        this.volunteers = volunteers;
    }

    /**
     * Profile record for one volunteer. id is a primitive int that reads 0 when unset, while every
     * other field is a String that reads null when unset, including communityId, so the caller
     * must parse any numeric-looking value.
     */
    public static class DocumentDTO implements Serializable{

        public String birthday;
        public String communityId;
        public String education;
        public String freeTime;
        public int id;
        public String identityNum;
        public String identityType;
        public String lids;
        public String liveAddress;
        public String name;
        public String occupation;
        /**
         * photo is kept exactly as given; nothing here turns it into a full address or checks it.
         */
        public String photo;
        public String politicalOutlook;
        public String sex;
        /**
         * skill and skillName are stored independently, and setting one doesn't update the other.
         */
        public String skill;
        public String skillName;
        public String workUnit;

        public String getBirthday() {
            return birthday;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getEducation() {
            return education;
        }

        public String getFreeTime() {
            return freeTime;
        }

        public int getId() {
            return id;
        }

        public String getIdentityNum() {
            return identityNum;
        }

        public String getIdentityType() {
            return identityType;
        }

        public String getLids() {
            return lids;
        }

        public String getLiveAddress() {
            return liveAddress;
        }

        public String getName() {
            return name;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPoliticalOutlook() {
            return politicalOutlook;
        }

        public String getSex() {
            return sex;
        }

        public String getSkill() {
            return skill;
        }

        public String getSkillName() {
            return skillName;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setFreeTime(String freeTime) {
            this.freeTime = freeTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentityNum(String identityNum) {
            this.identityNum = identityNum;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setLiveAddress(String liveAddress) {
            this.liveAddress = liveAddress;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPoliticalOutlook(String politicalOutlook) {
            this.politicalOutlook = politicalOutlook;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public void setSkillName(String skillName) {
            this.skillName = skillName;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }
    }

    /**
     * One category entry with a name and a boxed count. Names may carry leading or trailing
     * spaces, as the class comment's sample shows, so match by text only after trim(). num is null
     * when unset, and unboxing it into an int throws NullPointerException.
     */
    public static class VolunteersDTO implements Serializable {
        /**
         * name : 关怀行动志愿者
         * num : 0
         */

        public String name;
        public Integer num;

        public String getName() {
            return name;
        }

        public Integer getNum() {
            return num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(Integer num) {
            this.num = num;
        }
    }
}
