package com.galdara.smarttravel.bean;

public class UserBaseInfo {

    public String cause;
    public String address;
    public String levelEducation;
    public String occupation;
    public boolean orVolunteer;
    public String identityNum;
    public String politicalOutlook;
    public String freeTime;
    public String sex;
    public String id;
    public String identityType;
    public int examineStatus;
    public String birthday;
    public String volunteerId;
    public String skillName;
    public String workunits;
    public String name;

    public String getCause() {
        return cause;
    }

    public String getAddress() {
        return address;
    }

    public String getLevelEducation() {
        return levelEducation;
    }

    public String getOccupation() {
        return occupation;
    }

    public boolean isOrVolunteer() {
        return orVolunteer;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getSex() {
        return sex;
    }

    public String getId() {
        return id;
    }

    public String getIdentityType() {
        return identityType;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getVolunteerId() {
        return volunteerId;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getWorkunits() {
        return workunits;
    }

    public String getName() {
        return name;
    }
}
