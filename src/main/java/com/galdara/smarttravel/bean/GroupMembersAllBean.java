package com.galdara.smarttravel.bean;

import java.util.List;

public class GroupMembersAllBean {

    public List<ListDTO> list;
    public String count;

    public List<ListDTO> getList() {
        return list;
    }

    public String getCount() {
        return count;
    }

    public static class ListDTO {

        public String home_url;
        public String avatar;
        public String name;

        public String getHome_url() {
            return home_url;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }
    }
}
