package com.galdara.smarttravel.bean;

import java.util.List;

public class ClerkSMailboxBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public String content;
        public String createTime;
        public int status;
        public int id;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public int getId() {
            return id;
        }
    }
}
