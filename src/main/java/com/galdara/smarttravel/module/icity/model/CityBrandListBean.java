/*
 * Holds a list of brand shop entries alongside a separate total count, with each entry a nested
 * Item of shop, location and contact fields. Both the outer bean and Item implement Serializable.
 * getList never returns null, because it creates and keeps an empty list on first access. The
 * total is stored apart from the list and is never recomputed from its size.
 */
package com.galdara.smarttravel.module.icity.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityBrandListBean implements Serializable {

    public List<Item> list;
    /**
     * Boxed Integer, so it stays null until setTotal is called; unboxing the result of getTotal
     * into an int before that throws a NullPointerException.
     */
    public Integer total;



    /**
     * Storing the new empty list in the field means items added through the returned reference
     * persist; after setList(null), the next call creates a fresh list.
     */
    public List<Item> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public static class Item implements Serializable {

        public String chargePersonName;
        public String chargePersonPhone;
        public String lat;
        public String lng;
        public String shopAdress;
        public String shopCover;
        public int shopId;
        public String shopName;

        public String getChargePersonName() {
            return chargePersonName;
        }

        public String getChargePersonPhone() {
            return chargePersonPhone;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getShopAdress() {
            return shopAdress;
        }

        public String getShopCover() {
            return shopCover;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setChargePersonName(String chargePersonName) {
            this.chargePersonName = chargePersonName;
        }

        public void setChargePersonPhone(String chargePersonPhone) {
            this.chargePersonPhone = chargePersonPhone;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setShopAdress(String shopAdress) {
            this.shopAdress = shopAdress;
        }

        public void setShopCover(String shopCover) {
            this.shopCover = shopCover;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
