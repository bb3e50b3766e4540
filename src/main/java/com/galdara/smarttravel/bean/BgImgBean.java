package com.galdara.smarttravel.bean;

public class BgImgBean {

    public String message;
    public String photo;

    public String getMessage() {
        return message;
    }

    public String getPhoto() {
        return photo;
    }
}
