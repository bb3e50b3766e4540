/*
 * Holds one public notice record: ids, creation time, picture and lids text, plus a numeric
 * openness type that getOpennessTypeName turns into a display label.
 */
package com.galdara.smarttravel.module.neighbour.model;

import java.io.Serializable;

public class ThreePublicBean implements Serializable {

    public long id;
    public String createTime;
    public int opennessType;
    public String opennessTypeName;
    public long createUserId;
    public String picture;
    public String lids;

    public String getCreateTime() {
        return createTime;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public long getId() {
        return id;
    }

    public String getLids() {
        return lids;
    }

    public int getOpennessType() {
        return opennessType;
    }

    /**
     * Builds the label from opennessType alone and does not read the opennessTypeName field. The
     * values 0, 1 and 2 each map to their own fixed label; any other value, such as 5 or -1, falls
     * through to the generic label.
     */
    public String getOpennessTypeName() {
        return opennessType == 0 ? "财务公开" :
                opennessType == 1 ? "村务公开" :
                        opennessType == 2 ? "党务公开" : "公开";
    }

    public String getPicture() {
        return picture;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setOpennessType(int opennessType) {
        this.opennessType = opennessType;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
