/*
 * Models a page of vehicle records: current, pages, size and total describe the page, and records
 * holds one RecordsBean per entry. Both classes are Serializable, and all page counters are
 * primitive ints, so an unset counter reads as 0 rather than null. RecordsBean stores nearly
 * everything, including dates, coordinates, radius and flags, as Strings, leaving parsing and
 * validation to callers; only id, residentId and status are ints.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the fields of this class and of
 * RecordsBean; changing either class changes it, and older serialized forms no longer read back.
 */
public class ECarBean implements Serializable {

    /**
     * The four page counters are stored as given and nothing derives one from another; total 25
     * with size 10 gives 3 pages by ceiling division, but pages holds whatever value was set, and
     * current is not checked against pages.
     */
    public int current;
    public int pages;
    public int size;
    public int total;
    /**
     * records defaults to null, so callers must null-check before iterating, and its length need
     * not equal size or total.
     */
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * RecordsBean is static, so it needs no outer ECarBean instance; it must stay Serializable, or
     * a populated records list fails to serialize with NotSerializableException.
     */
    public static class RecordsBean implements Serializable{

        public String alarm;
        public String brand;
        public String buyAddress;
        public String buyCity;
        /**
         * buyProvinceId, buyCityId and buyCountyId are Strings held beside buyProvince, buyCity
         * and buyCounty, with no check that each id matches its name.
         */
        public String buyCityId;
        public String buyCounty;
        public String buyCountyId;
        /**
         * buyDate, createTime and updateTime are free-form Strings, so ordering records by date
         * compares text unless the caller parses it.
         */
        public String buyDate;
        public String buyProvince;
        public String buyProvinceId;
        public String carColor;
        public String carType;
        public String carTypeName;
        public String chase;
        public String closeUpImage;
        public String createTime;
        public String createUserId;
        public String createUserName;
        public String dealerPhone;
        public String deptId;
        public String fence;
        /**
         * fenceLat, fenceLng and fenceRadius are text; treating them as a circle needs
         * Double.parseDouble on all three, which throws on null or non-numeric values, so a caller
         * must guard each one.
         */
        public String fenceLat;
        public String fenceLng;
        public String fenceRadius;
        public String frameNum;
        public String gpsNum;
        /**
         * Primitive int id, so a record never given an id reads as 0, the same as one explicitly
         * set to 0.
         */
        public int id;
        public String image;
        public String invoice;
        /**
         * isConnect, isDefault, isOnline, isgps and locked are Strings rather than booleans, so
         * their meaning depends on whatever values the producer writes, and no accessor converts
         * them.
         */
        public String isConnect;
        public String isDefault;
        public String isOnline;
        public String isgps;
        public String lateralImage;
        public String locked;
        public String model;
        public String motorType;
        public String plateNum;
        /**
         * platenumColor is spelled as it stands, and its getter and setter follow that spelling,
         * so a rename changes both accessor names.
         */
        public String platenumColor;
        /**
         * residentId is an int defaulting to 0, kept separate from residentName and residentMobile
         * with no check that they belong together.
         */
        public int residentId;
        public String residentMobile;
        public String residentName;
        /**
         * status is a primitive int, so an unset status reads as 0 and cannot be told apart from
         * an explicit 0.
         */
        public int status;
        public String type;
        public String updateTime;
        public String useAddress;

        /**
         * RecordsBean getters return fields as stored, with no defaults, so a String never set
         * comes back null.
         */
        public String getAlarm() {
            return alarm;
        }

        public String getBrand() {
            return brand;
        }

        public String getBuyAddress() {
            return buyAddress;
        }

        public String getBuyCity() {
            return buyCity;
        }

        public String getBuyCityId() {
            return buyCityId;
        }

        public String getBuyCounty() {
            return buyCounty;
        }

        public String getBuyCountyId() {
            return buyCountyId;
        }

        public String getBuyDate() {
            return buyDate;
        }

        public String getBuyProvince() {
            return buyProvince;
        }

        public String getBuyProvinceId() {
            return buyProvinceId;
        }

        public String getCarColor() {
            return carColor;
        }

        public String getCarType() {
            return carType;
        }

        public String getCarTypeName() {
            return carTypeName;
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

        public String getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getDealerPhone() {
            return dealerPhone;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getFence() {
            return fence;
        }

        public String getFenceLat() {
            return fenceLat;
        }

        public String getFenceLng() {
            return fenceLng;
        }

        public String getFenceRadius() {
            return fenceRadius;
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

        public String getInvoice() {
            return invoice;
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

        public String getMotorType() {
            return motorType;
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

        public String getUseAddress() {
            return useAddress;
        }

        /**
         * RecordsBean setters assign without validation, so blank, null or repeated values are
         * stored as given and the last write wins.
         */
        public void setAlarm(String alarm) {
            this.alarm = alarm;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBuyAddress(String buyAddress) {
            this.buyAddress = buyAddress;
        }

        public void setBuyCity(String buyCity) {
            this.buyCity = buyCity;
        }

        public void setBuyCityId(String buyCityId) {
            this.buyCityId = buyCityId;
        }

        public void setBuyCounty(String buyCounty) {
            this.buyCounty = buyCounty;
        }

        public void setBuyCountyId(String buyCountyId) {
            this.buyCountyId = buyCountyId;
        }

        public void setBuyDate(String buyDate) {
            this.buyDate = buyDate;
        }

        public void setBuyProvince(String buyProvince) {
            this.buyProvince = buyProvince;
        }

        public void setBuyProvinceId(String buyProvinceId) {
            this.buyProvinceId = buyProvinceId;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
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

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setDealerPhone(String dealerPhone) {
            this.dealerPhone = dealerPhone;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setFence(String fence) {
            this.fence = fence;
        }

        public void setFenceLat(String fenceLat) {
            this.fenceLat = fenceLat;
        }

        public void setFenceLng(String fenceLng) {
            this.fenceLng = fenceLng;
        }

        public void setFenceRadius(String fenceRadius) {
            this.fenceRadius = fenceRadius;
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

        public void setInvoice(String invoice) {
            this.invoice = invoice;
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

        public void setMotorType(String motorType) {
            this.motorType = motorType;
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

        public void setUseAddress(String useAddress) {
            this.useAddress = useAddress;
        }
    }
}
