package com.galdara.smarttravel.module.icity.model;

import java.util.List;

public class CityServiceAddressBean {

    public List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {

        public boolean select;
        public String id;
        public String lids;
        public int level;
        public String name;

        public Item() {
        }

        public Item(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public Item(String id, String name, boolean select) {
            this.id = id;
            this.name = name;
            this.select = select;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLids() {
            return lids;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
