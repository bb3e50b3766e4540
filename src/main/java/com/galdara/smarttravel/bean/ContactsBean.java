/*
 * Holds a total plus a list of per-user records, each a flat set of public fields whose getters
 * and setters store and return values as given, with no checks, copies or conversions. Both the
 * outer bean and its nested record type implement Serializable, so a whole instance, list
 * included, can go through Java serialization as long as the list object itself is serializable.
 * The fields are public, so code may skip the accessors, and both routes read and write the same
 * field.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes written before the change then fail to read back with
 * InvalidClassException.
 */
public class ContactsBean implements Serializable {

    /**
     * Boxed, so an absent value stays null, and int n = getTotal() throws NullPointerException
     * when it is null. Nothing ties it to list.size(), so total can be 50 while list holds 10
     * entries.
     */
    public Integer total;
    public List<ListDTO> list;

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this bean.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here
     * too.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static, so it can be built without an enclosing ContactsBean. It needs its own Serializable
     * because serializing the list reaches every element, and one non-serializable element makes
     * the whole write fail with NotSerializableException.
     */
    public static class ListDTO implements Serializable {

        public String aliUserId;
        public String birthday;
        /**
         * Compare these Integer ids with equals or intValue, not ==. Two boxed 200s are distinct
         * objects by default, so == gives false, while values from -128 to 127 come from a cache
         * and compare equal, which hides the mistake in small tests.
         */
        public Integer buyerUserId;
        /**
         * Times are kept as raw strings and nothing here parses them, so sorting by them sorts
         * text rather than time.
         */
        public String createTime;
        public Integer credit;
        public Integer growth;
        public String headImage;
        /**
         * Boxed flags may be null, so a test like getIfBlack() == 1 unboxes and throws
         * NullPointerException when the value is missing.
         */
        public Integer ifBlack;
        public Integer memberLevelId;
        public String memberLevelName;
        public String myHouseAppUserId;
        public String name;
        public Integer nextLevelGrowth;
        public String nextLevelName;
        public String password;
        public String phone;
        public String remark;
        public String rongColudToken;
        public String sex;
        public Integer state;
        public String token;
        public String updateTime;
        public Integer userId;
        public String wechatName;
        public String wechatNumber;
        public String wechatOpenId;
        public String wechatUnionId;

        public String getAliUserId() {
            return aliUserId;
        }

        public String getBirthday() {
            return birthday;
        }

        public Integer getBuyerUserId() {
            return buyerUserId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCredit() {
            return credit;
        }

        public Integer getGrowth() {
            return growth;
        }

        public String getHeadImage() {
            return headImage;
        }

        public Integer getIfBlack() {
            return ifBlack;
        }

        public Integer getMemberLevelId() {
            return memberLevelId;
        }

        public String getMemberLevelName() {
            return memberLevelName;
        }

        public String getMyHouseAppUserId() {
            return myHouseAppUserId;
        }

        public String getName() {
            return name;
        }

        public Integer getNextLevelGrowth() {
            return nextLevelGrowth;
        }

        public String getNextLevelName() {
            return nextLevelName;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
        }

        public String getRongColudToken() {
            return rongColudToken;
        }

        public String getSex() {
            return sex;
        }

        public Integer getState() {
            return state;
        }

        public String getToken() {
            return token;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getWechatName() {
            return wechatName;
        }

        public String getWechatNumber() {
            return wechatNumber;
        }

        public String getWechatOpenId() {
            return wechatOpenId;
        }

        public String getWechatUnionId() {
            return wechatUnionId;
        }

        public void setAliUserId(String aliUserId) {
            this.aliUserId = aliUserId;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBuyerUserId(Integer buyerUserId) {
            this.buyerUserId = buyerUserId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCredit(Integer credit) {
            this.credit = credit;
        }

        public void setGrowth(Integer growth) {
            this.growth = growth;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setIfBlack(Integer ifBlack) {
            this.ifBlack = ifBlack;
        }

        public void setMemberLevelId(Integer memberLevelId) {
            this.memberLevelId = memberLevelId;
        }

        public void setMemberLevelName(String memberLevelName) {
            this.memberLevelName = memberLevelName;
        }

        public void setMyHouseAppUserId(String myHouseAppUserId) {
            this.myHouseAppUserId = myHouseAppUserId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNextLevelGrowth(Integer nextLevelGrowth) {
            this.nextLevelGrowth = nextLevelGrowth;
        }

        public void setNextLevelName(String nextLevelName) {
            this.nextLevelName = nextLevelName;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRongColudToken(String rongColudToken) {
            this.rongColudToken = rongColudToken;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setWechatName(String wechatName) {
            this.wechatName = wechatName;
        }

        public void setWechatNumber(String wechatNumber) {
            this.wechatNumber = wechatNumber;
        }

        public void setWechatOpenId(String wechatOpenId) {
            this.wechatOpenId = wechatOpenId;
        }

        public void setWechatUnionId(String wechatUnionId) {
            this.wechatUnionId = wechatUnionId;
        }
    }
}
