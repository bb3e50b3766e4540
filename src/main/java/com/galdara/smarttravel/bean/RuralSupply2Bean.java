package com.galdara.smarttravel.bean;

import java.util.List;

public class RuralSupply2Bean {

    public List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {

        public int mediaType;
        public String title;
        public String coverUrl;
        public int id;
        public String shortVideo;
        public String departmentName;
        public String createTime;
        public String screenshot;

        public int getMediaType() {
            return mediaType;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getId() {
            return id;
        }

        public String getShortVideo() {
            return shortVideo;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getScreenshot() {
            return screenshot;
        }
    }
}
