/*
 * Holds one community's details: identifiers, description, display name and images, plus its
 * township's name and lids. Besides the plain accessors, the image list getter creates an empty
 * list on demand, so callers can iterate without a null check.
 */
package com.galdara.smarttravel.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     @desc   : 社区详情bean
 * </pre>
 */
public class CommunityInfoBean {

    public String communityId;
    public String description;
    public String lids;
    public String showImg;
    public String showName;
    public String townshipLids;
    public String townshipName;
    /**
     * Kept separately from the single showImg string; setting one does not change the other.
     */
    public List<String> showImgList;

    public String getCommunityId() {
        return communityId;
    }

    public String getDescription() {
        return description;
    }

    public String getLids() {
        return lids;
    }

    public String getShowImg() {
        return showImg;
    }

    public List<String> getShowImgList() {
        // Lazily replaces null with a new ArrayList and stores it. Repeated calls therefore return
        // the same list, and additions made through it persist. Reading the public field directly
        // can still give null.
        if (showImgList == null) {
            showImgList = new ArrayList<>();
        }
        return showImgList;
    }

    public String getShowName() {
        return showName;
    }

    public String getTownshipLids() {
        return townshipLids;
    }

    public String getTownshipName() {
        return townshipName;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public void setShowImgList(List<String> showImgList) {
        this.showImgList = showImgList;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setTownshipLids(String townshipLids) {
        this.townshipLids = townshipLids;
    }

    public void setTownshipName(String townshipName) {
        this.townshipName = townshipName;
    }
}
