/*
 * Holds one party member's archive record as a flat set of public fields with matching getters and
 * setters: personal details, contact and identity numbers, organization and resident links, audit
 * and deletion flags, membership dates, and columns recording who created or last changed it. The
 * joining time and the probationary time are each held twice, as officialTime and readyTime and as
 * the separate strings officialTimeStr and readyTimeStr. The class never derives one from the
 * other, so whoever fills the object must set both for them to agree. No method validates or
 * converts a value.
 */
package com.galdara.smarttravel.bean;

/**
 * 党员档案信息
 */
public class PartyArchivesBean {

    /**
     * 主键id
     */
    public Integer id;
    /**
     * 名字
     */
    public String name;
    /**
     * 民族
     */
    public String nation;
    /**
     * 学历
     */
    public String education;
    /**
     * 户籍所在地
     */
    public String nativePlace;
    /**
     * 政治面貌
     */
    public String politics;
    /**
     * 党龄
     */
    public String partyAge;
    /**
     * 工作单位
     */
    public String workUnit;
    /**
     * 职位
     */
    public String job;
    /**
     * 性别
     */
    public Integer sex;
    /**
     * 出生日期
     */
    public String birthday;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 身份证号
     */
    public String identityCard;
    /**
     * 居民类型
     */
    public Integer residentType;
    /**
     * 居民id
     */
    public Integer residentId;
    /**
     * 组织id
     */
    public Integer organizeId;
    /**
     * 组织名称
     */
    public String organizeName;
    /**
     * 审核状态
     */
    public Integer isAudit;
    /**
     * 入党时间
     */
    public String officialTime;
    /**
     * 入党时间字符串
     */
    public String officialTimeStr;

    /**
     * 原因
     */
    public String cause;
    /**
     * 预备党员时间
     */
    public String readyTime;
    /**
     * 是否删除
     */
    public Integer isDelete;

    /**
     * 创建人id
     */
    public Integer creationId;

    /**
     * 创建时间
     */
    public String creationTime;

    /**
     * 更新人id
     */
    public Integer updateId;

    /**
     * 更新时间
     */
    public String updateTime;
    /**
     * 照片
     */
    public String photo;

    /**
     * officialTimeStr is filled only through this setter or direct field access; nothing here
     * formats it from officialTime.
     */
    public String getOfficialTimeStr() {
        return officialTimeStr;
    }

    public void setOfficialTimeStr(String officialTimeStr) {
        this.officialTimeStr = officialTimeStr;
    }

    /**
     * photo is a plain String; this class neither loads nor checks what it refers to.
     */
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * These accessors use readyTimeStr before its declaration lower in the class, which Java
     * permits for fields referenced inside method bodies.
     */
    public String getReadyTimeStr() {
        return readyTimeStr;
    }

    public void setReadyTimeStr(String readyTimeStr) {
        this.readyTimeStr = readyTimeStr;
    }

    /**
     * cause is free text with no length or emptiness check.
     */
    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getReadyTime() {
        return readyTime;
    }

    public void setReadyTime(String readyTime) {
        this.readyTime = readyTime;
    }

    /**
     * 预备党员时间字符串
     */
    public String readyTimeStr;

    /**
     * id, like residentId, organizeId, creationId and updateId, is a boxed Integer that is null
     * until set; unboxing an unset one throws NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getEducation() {
        return education;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPolitics() {
        return politics;
    }

    public String getPartyAge() {
        return partyAge;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public String getJob() {
        return job;
    }

    /**
     * sex is a boxed numeric code, not text; this class attaches no meaning to its values and
     * accepts any integer or null.
     */
    public Integer getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * identityCard and phone are stored as strings, which keeps leading zeros and non-digit
     * characters intact; no format check happens here.
     */
    public String getIdentityCard() {
        return identityCard;
    }

    public Integer getResidentType() {
        return residentType;
    }

    public Integer getResidentId() {
        return residentId;
    }

    public Integer getOrganizeId() {
        return organizeId;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    /**
     * isAudit and isDelete are boxed integers here, while PartyActiveBean.RecordsBean keeps
     * isDelete as a String, so code that copies between the two needs a conversion.
     */
    public Integer getIsAudit() {
        return isAudit;
    }

    /**
     * officialTime is text, so ordering it against readyTime or birthday needs parsing outside
     * this class.
     */
    public String getOfficialTime() {
        return officialTime;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public Integer getCreationId() {
        return creationId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public Integer getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setPolitics(String politics) {
        this.politics = politics;
    }

    public void setPartyAge(String partyAge) {
        this.partyAge = partyAge;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setResidentType(Integer residentType) {
        this.residentType = residentType;
    }

    public void setResidentId(Integer residentId) {
        this.residentId = residentId;
    }

    public void setOrganizeId(Integer organizeId) {
        this.organizeId = organizeId;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public void setIsAudit(Integer isAudit) {
        this.isAudit = isAudit;
    }

    public void setOfficialTime(String officialTime) {
        this.officialTime = officialTime;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setCreationId(Integer creationId) {
        this.creationId = creationId;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setUpdateId(Integer updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
