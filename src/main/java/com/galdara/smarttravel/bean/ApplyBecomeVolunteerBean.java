/*
 * Carries the data of one application form as public String fields plus an int residentId, each
 * read and written through a plain getter and setter. The class implements Serializable, and since
 * every field is a String or an int, no nested type has to be serializable. The class checks no
 * field and fills in no defaults.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class ApplyBecomeVolunteerBean  implements Serializable {

    /**
     * name : string
     * sex : string
     * identityNum : string
     * identityType : string
     * liveAddress : string
     * birthday : 2019-12-10
     * education : string
     * occupation : string
     * workUnit : string
     * skill : string
     * freeTime : string
     * politicalOutlook : string
     * residentId : 0
     */

    public String name;
    public String sex;
    /**
     * Kept as text so that leading zeros and letters are preserved; identityType beside it is set
     * independently, so nothing checks that the two agree.
     */
    public String identityNum;
    public String identityType;
    public String liveAddress;
    /**
     * Stored as text in whatever form is given; this class neither parses it nor checks that it is
     * a real date.
     */
    public String birthday;
    public String education;
    public String occupation;
    /**
     * Not listed in the sample block above. It is set separately from skill, so nothing keeps the
     * two in step.
     */
    public String skillName;
    public String workUnit;
    public String skill;
    public String freeTime;
    public String politicalOutlook;
    /**
     * A primitive int, so a form built without calling setResidentId carries 0 here.
     */
    public int residentId;

    public String getBirthday() {
        return birthday;
    }

    public String getEducation() {
        return education;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getIdentityType() {
        return identityType;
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

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public int getResidentId() {
        return residentId;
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

    public void setEducation(String education) {
        this.education = education;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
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

    public void setPoliticalOutlook(String politicalOutlook) {
        this.politicalOutlook = politicalOutlook;
    }

    public void setResidentId(int residentId) {
        this.residentId = residentId;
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
