/*
 * Holds the details of one vehicle record: identifiers, three images, plate data, several status
 * flags and the linked resident's name and mobile. It implements Serializable, so a whole instance
 * can be written and restored by Java serialization; every field is a String or an int, which
 * keeps that possible. Fields are public with matching getters and setters, and no value is
 * derived or checked.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class MineCarBean implements Serializable {

     /**
      * Any field added later must itself be Serializable or be marked transient; otherwise writing
      * an instance throws NotSerializableException.
      */
     public String alarm;
     public String brand;
     public String carType;
     public String chase;
     /**
      * The close-up, main and lateral image strings are independent; setting one leaves the others
      * unchanged.
      */
     public String closeUpImage;
     public String createTime;
     public String frameNum;
     public String gpsNum;
     /**
      * id, residentId and status are primitive int, so an unset value reads as 0 and cannot be
      * told apart from a real 0.
      */
     public int id;
     public String image;
     /**
      * isConnect, isDefault, isOnline, isgps and locked are Strings, not booleans. Test them with
      * equals, since == compares references and can miss equal text that came from a different
      * source.
      */
     public String isConnect;
     public String isDefault;
     public String isOnline;
     public String isgps;
     public String lateralImage;
     public String locked;
     public String model;
     public String plateNum;
     public String platenumColor;
     /**
      * Only the id of the resident is held here. The name and mobile below are separate copies, so
      * changing residentId does not update them.
      */
     public int residentId;
     public String residentMobile;
     public String residentName;
     /**
      * Primitive int, so it defaults to 0 when never set.
      */
     public int status;
     public String type;
     public String updateTime;

     public String getAlarm() {
          return alarm;
     }

     public String getBrand() {
          return brand;
     }

     public String getCarType() {
          return carType;
     }

     public String getChase() {
          return chase;
     }

     public String getCloseUpImage() {
          return closeUpImage;
     }

     public String getCreateTime() {
          return createTime;
     }

     public String getFrameNum() {
          return frameNum;
     }

     public String getGpsNum() {
          return gpsNum;
     }

     public int getId() {
          return id;
     }

     public String getImage() {
          return image;
     }

     public String getIsConnect() {
          return isConnect;
     }

     public String getIsDefault() {
          return isDefault;
     }

     public String getIsOnline() {
          return isOnline;
     }

     public String getIsgps() {
          return isgps;
     }

     public String getLateralImage() {
          return lateralImage;
     }

     public String getLocked() {
          return locked;
     }

     public String getModel() {
          return model;
     }

     public String getPlateNum() {
          return plateNum;
     }

     public String getPlatenumColor() {
          return platenumColor;
     }

     public int getResidentId() {
          return residentId;
     }

     public String getResidentMobile() {
          return residentMobile;
     }

     public String getResidentName() {
          return residentName;
     }

     public int getStatus() {
          return status;
     }

     public String getType() {
          return type;
     }

     public String getUpdateTime() {
          return updateTime;
     }

     public void setAlarm(String alarm) {
          this.alarm = alarm;
     }

     public void setBrand(String brand) {
          this.brand = brand;
     }

     public void setCarType(String carType) {
          this.carType = carType;
     }

     public void setChase(String chase) {
          this.chase = chase;
     }

     public void setCloseUpImage(String closeUpImage) {
          this.closeUpImage = closeUpImage;
     }

     public void setCreateTime(String createTime) {
          this.createTime = createTime;
     }

     public void setFrameNum(String frameNum) {
          this.frameNum = frameNum;
     }

     public void setGpsNum(String gpsNum) {
          this.gpsNum = gpsNum;
     }

     public void setId(int id) {
          this.id = id;
     }

     public void setImage(String image) {
          this.image = image;
     }

     public void setIsConnect(String isConnect) {
          this.isConnect = isConnect;
     }

     public void setIsDefault(String isDefault) {
          this.isDefault = isDefault;
     }

     public void setIsOnline(String isOnline) {
          this.isOnline = isOnline;
     }

     public void setIsgps(String isgps) {
          this.isgps = isgps;
     }

     public void setLateralImage(String lateralImage) {
          this.lateralImage = lateralImage;
     }

     public void setLocked(String locked) {
          this.locked = locked;
     }

     public void setModel(String model) {
          this.model = model;
     }

     public void setPlateNum(String plateNum) {
          this.plateNum = plateNum;
     }

     public void setPlatenumColor(String platenumColor) {
          this.platenumColor = platenumColor;
     }

     public void setResidentId(int residentId) {
          this.residentId = residentId;
     }

     public void setResidentMobile(String residentMobile) {
          this.residentMobile = residentMobile;
     }

     public void setResidentName(String residentName) {
          this.residentName = residentName;
     }

     public void setStatus(int status) {
          this.status = status;
     }

     public void setType(String type) {
          this.type = type;
     }

     public void setUpdateTime(String updateTime) {
          this.updateTime = updateTime;
     }
}
