package com.galdara.smarttravel.bean;

public class PublicityActiveCommentBean {

    public Integer id;
    public String residentId;
    public String creationTime;
    public String count;
    public String name;
    public String content;
    public String photo;

    public Integer getId() {
        return id;
    }

    public String getResidentId() {
        return residentId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getPhoto() {
        return photo;
    }
}
