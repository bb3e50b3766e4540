package com.galdara.smarttravel.bean;

import java.util.List;

public class ConvenienceServiceListBean {

    public List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO {

        public String createTime;
        public String title;
        public String img;
        public Integer id;
        public String content;

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public Integer getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
