package com.galdara.smarttravel.bean;

import java.util.List;

public class TalentShowListBean {

    public List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {

        public Integer type;
        public String createTime;
        public String title;
        public String likeTotalStr;
        public String url;
        public String videoCoverUrl;
        public Integer id;
        public String shortVideoUrl;

        public Integer getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getLikeTotalStr() {
            return likeTotalStr;
        }

        public void setLikeTotalStr(String likeTotalStr) {
            this.likeTotalStr = likeTotalStr;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public Integer getId() {
            return id;
        }

        public String getShortVideoUrl() {
            return shortVideoUrl;
        }
    }
}
