package com.galdara.smarttravel.bean;

public class CarDetailBean {

    public String brand;
    public String image;
    public String closeUpImage;
    public String plateNum;
    public String lateralImage;
    public String gpsNum;
    public String frameNum;
    public String invoice;
    public String model;

    public String getBrand() {
        return brand;
    }

    public String getImage() {
        return image;
    }

    public String getCloseUpImage() {
        return closeUpImage;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getLateralImage() {
        return lateralImage;
    }

    public String getGpsNum() {
        return gpsNum;
    }

    public String getFrameNum() {
        return frameNum;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getModel() {
        return model;
    }
}
