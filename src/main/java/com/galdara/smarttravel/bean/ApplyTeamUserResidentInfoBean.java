/*
 * Carries one resident's details as a plain data object with public fields and one getter and
 * setter per field, none of which check or transform what they hold. Unlike the applicant bean
 * beside it, this class does not implement Serializable, so writing it with ObjectOutputStream
 * throws NotSerializableException; anything that copies it must go field by field or through
 * another format.
 */
package com.galdara.smarttravel.bean;

public class ApplyTeamUserResidentInfoBean {

    public String address;
    /**
     * age and score are boxed Integer and start as null; unboxing either before a value is set
     * throws NullPointerException.
     */
    public Integer age;
    public String birthday;
    public Integer deptId;
    public String domicile;
    public String domicileType;
    public String handlestate;
    public Integer id;
    /**
     * identityNum and identityType are separate strings with no check linking them; the setters
     * accept any pairing, including null.
     */
    public String identityNum;
    public String identityType;
    public String levelEducation;
    /**
     * levelEducationLabel is held apart from levelEducation, and politicalLandscapeLabel apart
     * from politicalLandscape; setting one of a pair never updates the other.
     */
    public String levelEducationLabel;
    public String mobile;
    public String name;
    public String nation;
    public String politicalLandscape;
    public String politicalLandscapeLabel;
    /**
     * score carries a different name from the applicant bean's scoreValue, so copying between the
     * two by matching property names will not carry it across.
     */
    public Integer score;
    public String sex;
    public String workunits;

    /**
     * Each getter returns the field's current value and each setter stores its argument with no
     * copying or checks, so the last write wins whether it came through a setter or the public
     * field.
     */
    public String getAddress() {
        return address;
    }

    public Integer getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public String getDomicile() {
        return domicile;
    }

    public String getDomicileType() {
        return domicileType;
    }

    public String getHandlestate() {
        return handlestate;
    }

    public Integer getId() {
        return id;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getLevelEducation() {
        return levelEducation;
    }

    public String getLevelEducationLabel() {
        return levelEducationLabel;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getPoliticalLandscape() {
        return politicalLandscape;
    }

    public String getPoliticalLandscapeLabel() {
        return politicalLandscapeLabel;
    }

    public Integer getScore() {
        return score;
    }

    public String getSex() {
        return sex;
    }

    public String getWorkunits() {
        return workunits;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public void setDomicile(String domicile) {
        this.domicile = domicile;
    }

    public void setDomicileType(String domicileType) {
        this.domicileType = domicileType;
    }

    public void setHandlestate(String handlestate) {
        this.handlestate = handlestate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setLevelEducation(String levelEducation) {
        this.levelEducation = levelEducation;
    }

    public void setLevelEducationLabel(String levelEducationLabel) {
        this.levelEducationLabel = levelEducationLabel;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPoliticalLandscape(String politicalLandscape) {
        this.politicalLandscape = politicalLandscape;
    }

    public void setPoliticalLandscapeLabel(String politicalLandscapeLabel) {
        this.politicalLandscapeLabel = politicalLandscapeLabel;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWorkunits(String workunits) {
        this.workunits = workunits;
    }
}
