/*
 * Holds one person's profile record: identity and contact details, community and enterprise ids,
 * audit and delete flags, and several attributes stored as a raw value plus a matching Str string.
 * It is Serializable, so instances can be written whole by Java serialization; every field is a
 * String or an Integer. Fields are public with getters and setters, and the class itself never
 * keeps any value and its Str partner in step.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class MineFilesBean implements Serializable {

     public String appUserId;
     /**
      * auditFlag, delFlag, id and type are Integer wrappers, so each may be null. Compare them
      * with equals, or unbox after a null check. == on two Integers compares references outside
      * the small cached range: two Integer objects holding 200 can be unequal under ==, while two
      * holding 100 usually compare equal.
      */
     public Integer auditFlag;
     public String avatar;
     /**
      * Kept as a String; nothing here parses it or checks its format.
      */
     public String birthDate;
     public String communityId;
     public String createTime;
     public Integer delFlag;
     /**
      * education and educationStr are separate fields, and setting one leaves the other as it was.
      * The same holds for industry, occupation, politicalOutlook, sex and skills with their Str
      * partners, so code that updates one must update its partner too.
      */
     public String education;
     public String educationStr;
     public String enterpriseId;
     public Integer id;
     /**
      * Held as a String, so its characters are kept exactly as set.
      */
     public String idCard;
     public String industry;
     public String industryStr;
     /**
      * Both timestamps are strings that are neither parsed nor compared here, so nothing ensures
      * lastUpdateTime is later than createTime.
      */
     public String lastUpdateTime;
     /**
      * A single String that is stored as given, with no splitting or parsing here.
      */
     public String lids;
     public String name;
     public String occupation;
     public String occupationStr;
     public String politicalOutlook;
     public String politicalOutlookStr;
     /**
      * Stored as plain text with no link to auditFlag; changing either leaves the other unchanged.
      */
     public String reason;
     public String residenceAddress;
     public String sex;
     public String sexStr;
     public String skills;
     public String skillsStr;
     /**
      * Another Integer that may be null. Unboxing it into an int switch or comparison without a
      * null check throws NullPointerException.
      */
     public Integer type;

     public String getAppUserId() {
          return appUserId;
     }

     public Integer getAuditFlag() {
          return auditFlag;
     }

     public String getAvatar() {
          return avatar;
     }

     public String getBirthDate() {
          return birthDate;
     }

     public String getCommunityId() {
          return communityId;
     }

     public String getCreateTime() {
          return createTime;
     }

     public Integer getDelFlag() {
          return delFlag;
     }

     public String getEducation() {
          return education;
     }

     public String getEducationStr() {
          return educationStr;
     }

     public String getEnterpriseId() {
          return enterpriseId;
     }

     public Integer getId() {
          return id;
     }

     public String getIdCard() {
          return idCard;
     }

     public String getIndustry() {
          return industry;
     }

     public String getIndustryStr() {
          return industryStr;
     }

     public String getLastUpdateTime() {
          return lastUpdateTime;
     }

     public String getLids() {
          return lids;
     }

     public String getName() {
          return name;
     }

     public String getOccupation() {
          return occupation;
     }

     public String getOccupationStr() {
          return occupationStr;
     }

     public String getPoliticalOutlook() {
          return politicalOutlook;
     }

     public String getPoliticalOutlookStr() {
          return politicalOutlookStr;
     }

     public String getReason() {
          return reason;
     }

     public String getResidenceAddress() {
          return residenceAddress;
     }

     public String getSex() {
          return sex;
     }

     public String getSexStr() {
          return sexStr;
     }

     public String getSkills() {
          return skills;
     }

     public String getSkillsStr() {
          return skillsStr;
     }

     public Integer getType() {
          return type;
     }

     public void setAppUserId(String appUserId) {
          this.appUserId = appUserId;
     }

     public void setAuditFlag(Integer auditFlag) {
          this.auditFlag = auditFlag;
     }

     public void setAvatar(String avatar) {
          this.avatar = avatar;
     }

     public void setBirthDate(String birthDate) {
          this.birthDate = birthDate;
     }

     public void setCommunityId(String communityId) {
          this.communityId = communityId;
     }

     public void setCreateTime(String createTime) {
          this.createTime = createTime;
     }

     public void setDelFlag(Integer delFlag) {
          this.delFlag = delFlag;
     }

     public void setEducation(String education) {
          this.education = education;
     }

     public void setEducationStr(String educationStr) {
          this.educationStr = educationStr;
     }

     public void setEnterpriseId(String enterpriseId) {
          this.enterpriseId = enterpriseId;
     }

     public void setId(Integer id) {
          this.id = id;
     }

     public void setIdCard(String idCard) {
          this.idCard = idCard;
     }

     public void setIndustry(String industry) {
          this.industry = industry;
     }

     public void setIndustryStr(String industryStr) {
          this.industryStr = industryStr;
     }

     public void setLastUpdateTime(String lastUpdateTime) {
          this.lastUpdateTime = lastUpdateTime;
     }

     public void setLids(String lids) {
          this.lids = lids;
     }

     public void setName(String name) {
          this.name = name;
     }

     public void setOccupation(String occupation) {
          this.occupation = occupation;
     }

     public void setOccupationStr(String occupationStr) {
          this.occupationStr = occupationStr;
     }

     public void setPoliticalOutlook(String politicalOutlook) {
          this.politicalOutlook = politicalOutlook;
     }

     public void setPoliticalOutlookStr(String politicalOutlookStr) {
          this.politicalOutlookStr = politicalOutlookStr;
     }

     public void setReason(String reason) {
          this.reason = reason;
     }

     public void setResidenceAddress(String residenceAddress) {
          this.residenceAddress = residenceAddress;
     }

     public void setSex(String sex) {
          this.sex = sex;
     }

     public void setSexStr(String sexStr) {
          this.sexStr = sexStr;
     }

     public void setSkills(String skills) {
          this.skills = skills;
     }

     public void setSkillsStr(String skillsStr) {
          this.skillsStr = skillsStr;
     }

     public void setType(Integer type) {
          this.type = type;
     }
}
