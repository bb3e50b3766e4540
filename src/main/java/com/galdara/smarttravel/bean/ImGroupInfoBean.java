/*
 * Holds a group's id, name, photo and an int amount. Values can be set through the public fields,
 * the setters or either constructor, and none of these paths checks its input.
 */
package com.galdara.smarttravel.bean;

public class ImGroupInfoBean {


    public String id;
    public String groupName;
    public String groupPhoto;
    /**
     * An int, so it reads 0 when never set. The three-argument constructor leaves it at 0.
     */
    public int amount;

    /**
     * Leaves every String field null and amount at 0.
     */
    public ImGroupInfoBean() {
    }

    public int getAmount() {
        return amount;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupPhoto() {
        return groupPhoto;
    }

    public String getId() {
        return id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupPhoto(String groupPhoto) {
        this.groupPhoto = groupPhoto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ImGroupInfoBean(String id, String groupName, String groupPhoto) {
        this.id = id;
        this.groupName = groupName;
        this.groupPhoto = groupPhoto;
    }
}
