package com.galdara.smarttravel.bean;

import java.util.List;

public class VolunteerActiveDetailBean {

    public String peopleNumber;
    public String title;
    public String signId;
    public String address;
    public String timeStr;
    public String sexStr;
    public Integer signUpStatus;
    public List<ImgListDTO> imgList;
    public String communityId;
    public String telephone;
    public String lids;
    public String publishingOrgName;
    public String signUpTotal;
    public String description;
    public String reason;

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getSignId() {
        return signId;
    }

    public String getAddress() {
        return address;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getSexStr() {
        return sexStr;
    }

    public Integer getSignUpStatus() {
        return signUpStatus;
    }

    public List<ImgListDTO> getImgList() {
        return imgList;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getLids() {
        return lids;
    }

    public String getPublishingOrgName() {
        return publishingOrgName;
    }

    public String getSignUpTotal() {
        return signUpTotal;
    }

    public String getDescription() {
        return description;
    }

    public String getReason() {
        return reason;
    }

    public static class ImgListDTO {

        public String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
