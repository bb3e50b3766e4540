/*
 * Holds one applicant record as a plain data object: each value sits in a public field and is read
 * or replaced through a matching getter and setter, with no validation, derivation or shared state
 * between fields. It implements Serializable so an instance can be written out and restored as a
 * whole object. Because the fields are public, code may bypass the accessors, so neither path
 * alone sees every change.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it, and a copy serialized before the change then
 * fails to deserialize with InvalidClassException.
 */
public class ApplyTeamUserInfoBean implements Serializable {

    public String account;
    public String birthday;
    /**
     * Numeric fields use boxed Integer, so an unset value stays null rather than 0; unboxing it
     * into an int, e.g. int c = bean.getCenterId(), throws NullPointerException until a value is
     * set.
     */
    public Integer centerId;
    public String centerName;
    public String centerType;
    public String createTime;
    public String education;
    /**
     * educationName is stored separately from education, and the setters never keep them in step;
     * whoever fills the bean must set both when both are needed.
     */
    public String educationName;
    public String failReason;
    public String fileUrl;
    public String gridId;
    public Integer id;
    public String idCard;
    public String isDelete;
    /**
     * lids, like every other text field here, is kept exactly as given, including null or an empty
     * string.
     */
    public String lids;
    public String myHomeAppUserId;
    public String name;
    public String nation;
    public String password;
    public String phone;
    public String photo;
    /**
     * politicsName is likewise independent of politics; changing one leaves the other as it was.
     */
    public String politics;
    public String politicsName;
    public String remark;
    /**
     * scoreValue, state and type follow the boxed-Integer rule above: check for null before
     * arithmetic or a switch on them, since both unbox and throw NullPointerException on null.
     */
    public Integer scoreValue;
    public String sex;
    public Integer state;
    public Integer type;
    public String userAddress;

    /**
     * Getters and setters follow the getX/setX naming that JavaBeans-style tools use to find
     * properties, so renaming one without its field or its partner accessor breaks that property
     * for such tools.
     */
    public String getAccount() {
        return account;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getCenterId() {
        return centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getCenterType() {
        return centerType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEducation() {
        return education;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getGridId() {
        return gridId;
    }

    public Integer getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getLids() {
        return lids;
    }

    public String getMyHomeAppUserId() {
        return myHomeAppUserId;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPolitics() {
        return politics;
    }

    public String getPoliticsName() {
        return politicsName;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getScoreValue() {
        return scoreValue;
    }

    public String getSex() {
        return sex;
    }

    public Integer getState() {
        return state;
    }

    public Integer getType() {
        return type;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCenterId(Integer centerId) {
        this.centerId = centerId;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setCenterType(String centerType) {
        this.centerType = centerType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setMyHomeAppUserId(String myHomeAppUserId) {
        this.myHomeAppUserId = myHomeAppUserId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPolitics(String politics) {
        this.politics = politics;
    }

    public void setPoliticsName(String politicsName) {
        this.politicsName = politicsName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScoreValue(Integer scoreValue) {
        this.scoreValue = scoreValue;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }
}
