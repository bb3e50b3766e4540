/*
 * Carries the result of a lookup by identity card number: a whether value and, in organization,
 * the organization id and name the lookup returned.
 */
package com.galdara.smarttravel.bean;

/**
 * 党建--根据身份证号码获取组织信息
 */
public class PartyInfoByIdCardBean {

    /**
     * whether is a boxed Integer here, unlike the Boolean fields of the same name in the list
     * beans, and it may be null.
     */
    public Integer whether;
    /**
     * organization is null until set, so callers must check it before reading organizeId or
     * organizeName.
     */
    public OrganizationDTO organization;

    public Integer getWhether() {
        return whether;
    }

    public OrganizationDTO getOrganization() {
        return organization;
    }

    public void setWhether(Integer whether) {
        this.whether = whether;
    }

    public void setOrganization(OrganizationDTO organization) {
        this.organization = organization;
    }

    public static class OrganizationDTO {

        public Integer organizeId;
        public String organizeName;

        public Integer getOrganizeId() {
            return organizeId;
        }

        public String getOrganizeName() {
            return organizeName;
        }

        public void setOrganizeId(Integer organizeId) {
            this.organizeId = organizeId;
        }

        public void setOrganizeName(String organizeName) {
            this.organizeName = organizeName;
        }
    }
}
