/*
 * Models one page of job entries as a list of ListDTO records plus a total count. Each ListDTO
 * repeats the fields of JobDetailBean, minus createUserId and plus an updateTime String, but as
 * its own type. Entries are therefore not JobDetailBean instances and must be copied field by
 * field to become one. The nested ImTokenDTO here declares no fields, unlike the ImTokenDTO
 * classes in JobDetailBean and JobContactListBean, and all accessors only read or write public
 * fields.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class JobListBean {

    public List<ListDTO> list;
    /**
     * total is independent of list.size(), for example 57 with a list of 10 entries, and stays
     * null until set, so paging logic must not assume the two agree.
     */
    public Integer total;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static nested, so entries can be created without an outer JobListBean. Each field matches
     * the type of the same-named field in JobDetailBean, except imToken.
     */
    public static class ListDTO {

        public String auditStatus;
        public String chargePersonName;
        /**
         * createTime and updateTime are both Strings, so comparing them orders text, and no date
         * parsing happens in this class.
         */
        public String createTime;
        public String eduName;
        /**
         * eduType, experienceType, positionProperty, salaryRange and shopId are boxed Integers
         * that default to null, and unboxing one before it is set throws a NullPointerException.
         */
        public Integer eduType;
        public String experienceName;
        public Integer experienceType;
        public Integer id;
        /**
         * Typed as the empty ImTokenDTO declared below, so even when set it carries no token or
         * user id, and a JobDetailBean.ImTokenDTO value cannot be assigned here.
         */
        public ImTokenDTO imToken;
        public String industryName;
        /**
         * industryType and jobType are Strings while eduType and experienceType are Integers, so
         * comparisons must use equals for the former and the numeric value for the latter.
         */
        public String industryType;
        public String jobAddress;
        public String jobBenefits;
        public String jobProperty;
        public String jobType;
        public String photo;
        public String positionDescription;
        public String positionName;
        public Integer positionProperty;
        public String positionType;
        /**
         * publishStatus and auditStatus are free Strings with no allowed set enforced here, so
         * filtering on them compares text.
         */
        public String publishStatus;
        public String salaryName;
        public Integer salaryRange;
        public Integer shopId;
        public String shopName;
        public String shopPhoto;
        /**
         * shopId, shopName, shopPhoto and shopServiceName are set one by one, and nothing here
         * keeps them describing the same shop.
         */
        public String shopServiceName;
        /**
         * Present on list entries only; JobDetailBean has no such field. Copying an entry into a
         * JobDetailBean drops it, and copying the other way leaves it null, just as createUserId
         * is lost going from detail to entry.
         */
        public String updateTime;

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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Declares no members, so an instance holds no data. It shares its name with the
         * ImTokenDTO classes in JobDetailBean and JobContactListBean but none of their fields.
         */
        public static class ImTokenDTO {
        }

        /**
         * Declares no members, like JobDetailBean.UpdateTimeDTO, and the updateTime field above is
         * a String, not this type.
         */
        public static class UpdateTimeDTO {
        }
    }
}
