/*
 * Holds one job record: position, education and experience requirements, salary, industry,
 * address, audit and publish status, and shop details. Fields are public with getters and setters
 * that only read or write them, and an ImTokenDTO instance may be attached. Numeric fields are
 * boxed Integers, so any of them may be null, and status fields are plain Strings with no set of
 * allowed values enforced here.
 */
package com.galdara.smarttravel.bean;

public class JobDetailBean {

    /**
     * auditStatus and publishStatus are free Strings that accept any value, so checks on them must
     * compare text, for example with equals.
     */
    public String auditStatus;
    public String chargePersonName;
    /**
     * Kept as a String, so this class does no date parsing or time zone handling, and sorting by
     * it orders text rather than time.
     */
    public String createTime;
    /**
     * An Integer, while the userId inside ImTokenDTO is a String, so matching the two needs a
     * conversion.
     */
    public Integer createUserId;
    /**
     * eduName with eduType, experienceName with experienceType, salaryName with salaryRange and
     * industryName with industryType each pair a label with a second field. They are set
     * separately, and nothing here keeps them in step.
     */
    public String eduName;
    public Integer eduType;
    public String experienceName;
    public Integer experienceType;
    public Integer id;
    /**
     * Null unless set, so callers must check it before reading token or userId from it.
     */
    public ImTokenDTO imToken;
    public String industryName;
    /**
     * Unlike eduType and experienceType, this is a String, so it compares with equals and not with
     * ==.
     */
    public String industryType;
    public String jobAddress;
    /**
     * A single String, not a list; any splitting into separate items happens outside this class.
     */
    public String jobBenefits;
    /**
     * A String, while positionProperty is an Integer; the two are stored independently.
     */
    public String jobProperty;
    public String jobType;
    public String photo;
    /**
     * Free text stored as given, with no length limit or trimming in this class.
     */
    public String positionDescription;
    public String positionName;
    public Integer positionProperty;
    public String positionType;
    public String publishStatus;
    public String salaryName;
    public Integer salaryRange;
    /**
     * shopId, shopName, shopPhoto and shopServiceName are each set on their own, so nothing here
     * keeps them describing the same shop.
     */
    public Integer shopId;
    public String shopName;
    public String shopPhoto;
    public String shopServiceName;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getChargePersonName() {
        return chargePersonName;
    }

    public void setChargePersonName(String chargePersonName) {
        this.chargePersonName = chargePersonName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public String getEduName() {
        return eduName;
    }

    public void setEduName(String eduName) {
        this.eduName = eduName;
    }

    public Integer getEduType() {
        return eduType;
    }

    public void setEduType(Integer eduType) {
        this.eduType = eduType;
    }

    public String getExperienceName() {
        return experienceName;
    }

    public void setExperienceName(String experienceName) {
        this.experienceName = experienceName;
    }

    public Integer getExperienceType() {
        return experienceType;
    }

    public void setExperienceType(Integer experienceType) {
        this.experienceType = experienceType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public ImTokenDTO getImToken() {
        return imToken;
    }

    public void setImToken(ImTokenDTO imToken) {
        this.imToken = imToken;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getJobAddress() {
        return jobAddress;
    }

    public void setJobAddress(String jobAddress) {
        this.jobAddress = jobAddress;
    }

    public String getJobBenefits() {
        return jobBenefits;
    }

    public void setJobBenefits(String jobBenefits) {
        this.jobBenefits = jobBenefits;
    }

    public String getJobProperty() {
        return jobProperty;
    }

    public void setJobProperty(String jobProperty) {
        this.jobProperty = jobProperty;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPositionDescription() {
        return positionDescription;
    }

    public void setPositionDescription(String positionDescription) {
        this.positionDescription = positionDescription;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public Integer getPositionProperty() {
        return positionProperty;
    }

    public void setPositionProperty(Integer positionProperty) {
        this.positionProperty = positionProperty;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getSalaryName() {
        return salaryName;
    }

    public void setSalaryName(String salaryName) {
        this.salaryName = salaryName;
    }

    public Integer getSalaryRange() {
        return salaryRange;
    }

    public void setSalaryRange(Integer salaryRange) {
        this.salaryRange = salaryRange;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public String getShopServiceName() {
        return shopServiceName;
    }

    public void setShopServiceName(String shopServiceName) {
        this.shopServiceName = shopServiceName;
    }

    /**
     * Static nested holder of two identifiers and a token string. It does nothing with the token
     * beyond storing and returning it.
     */
    public static class ImTokenDTO {

        public String smartcityImUserId;
        public String token;
        public String userId;

        public String getSmartcityImUserId() {
            return smartcityImUserId;
        }

        public void setSmartcityImUserId(String smartcityImUserId) {
            this.smartcityImUserId = smartcityImUserId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Declares no fields or methods, so an instance carries no data.
     */
    public static class UpdateTimeDTO {
    }
}
