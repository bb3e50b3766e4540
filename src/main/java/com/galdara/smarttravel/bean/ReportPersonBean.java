/*
 * Holds one person's identity and contact details. toString joins name and relationHousehole as
 * "name (relation)", so anything that renders the object through toString shows both.
 */
package com.galdara.smarttravel.bean;

public class ReportPersonBean {

    /**
     * id and residentId are separate Integer fields that read null when absent. Nothing here ties
     * one to the other.
     */
    public Integer id;
    public String identityNum;
    public String name;
    public String phone;
    public String relationHousehole;
    public Integer residentId;
    public String sex;

    public Integer getId() {
        return id;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelationHousehole() {
        return relationHousehole;
    }

    public Integer getResidentId() {
        return residentId;
    }

    public String getSex() {
        return sex;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelationHousehole(String relationHousehole) {
        this.relationHousehole = relationHousehole;
    }

    public void setResidentId(Integer residentId) {
        this.residentId = residentId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // Concatenation turns a null field into the text "null" rather than throwing. For example,
        // name "X" with no relation gives "X (null)".
        return name + " (" + relationHousehole + ")";
    }
}
