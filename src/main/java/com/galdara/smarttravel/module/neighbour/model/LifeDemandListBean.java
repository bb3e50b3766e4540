package com.galdara.smarttravel.module.neighbour.model;

import java.util.List;

public class LifeDemandListBean {

    public List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {

        public String photo;
        public String title;
        public String price;
        public String details;
        public int id;
        public String phone;

        public String getPhoto() {
            return photo;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDetails() {
            return details;
        }

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }
    }
}
