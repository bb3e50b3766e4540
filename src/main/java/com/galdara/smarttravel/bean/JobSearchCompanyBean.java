package com.galdara.smarttravel.bean;

import java.util.List;

public class JobSearchCompanyBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public String store_name;
        public String cate_name;
        public String address;
        public String id;

        public String getStore_name() {
            return store_name;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }
    }
}
