/*
 * Holds an organization's name and head count, read and written through public fields or getters
 * and setters. orgPeopleNum is an Integer, so it is null when unset, and unboxing it into an int
 * throws NullPointerException.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class MineOrganizationBean implements Serializable {

    /**
     * orgName : 12
     * orgPeopleNum : 2
     */

    public String orgName;
    public Integer orgPeopleNum;

    public String getOrgName() {
        return orgName;
    }

    public Integer getOrgPeopleNum() {
        return orgPeopleNum;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgPeopleNum(Integer orgPeopleNum) {
        this.orgPeopleNum = orgPeopleNum;
    }
}
