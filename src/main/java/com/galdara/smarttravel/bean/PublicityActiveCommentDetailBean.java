package com.galdara.smarttravel.bean;

public class PublicityActiveCommentDetailBean {

    public Integer otherCount;
    public Integer residentType;
    public Integer id;
    public String name;
    public String creationTime;
    public String photo;
    public String content;

    public Integer getOtherCount() {
        return otherCount;
    }

    public Integer getResidentType() {
        return residentType;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getPhoto() {
        return photo;
    }

    public String getContent() {
        return content;
    }
}
