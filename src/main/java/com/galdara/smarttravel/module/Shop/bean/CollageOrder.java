/*
 * Serializable holder for one group-buy order: group id, creation date, avatar, nickname, group
 * size and time. Public fields and accessors share the same state.
 */
package com.galdara.smarttravel.module.Shop.bean;

import java.io.Serializable;

public class CollageOrder implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = -929653124649214935L;

    /**
     * Long
     * 拼团id
     */
    public Long collageId;

    /**
     * String
     * 	创建日期
     */
    public String createTime;

    /**
     * String
     *头像
     */
    public String headImage;

    /**
     * String
     * 用户昵称
     */
    public String name;

    /**
     * Integer
     * 拼团人数
     */
    public Integer person;

    /**
     * long
     * 拼团时间
     */
    public long time;

    public Long getCollageId() {
        return collageId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getName() {
        return name;
    }

    /**
     * The size is a boxed Integer, so unboxing a null value into an int throws
     * NullPointerException.
     */
    public Integer getPerson() {
        return person;
    }

    public long getTime() {
        return time;
    }

    public void setCollageId(Long collageId) {
        this.collageId = collageId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerson(Integer person) {
        this.person = person;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * This static accessor returns the constant above and never changes it.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
