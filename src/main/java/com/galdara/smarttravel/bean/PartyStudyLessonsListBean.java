package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class PartyStudyLessonsListBean {

    public List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO implements Serializable {

        public int id;
        public int isComment;
        public String title;
        public String creationTime;
        public String content;
        public String coverImage;
        public String name;
        public String screenshot;
        public String shortVideoUrl;
        public List<NewContentDTO> newContent;
        public boolean whether;

        public int getId() {
            return id;
        }

        public int getIsComment() {
            return isComment;
        }

        public String getTitle() {
            return title;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public String getContent() {
            return content;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getName() {
            return name;
        }

        public String getScreenshot() {
            return screenshot;
        }

        public String getShortVideoUrl() {
            return shortVideoUrl;
        }

        public List<NewContentDTO> getNewContent() {
            return newContent;
        }

        public boolean getWhether() {
            return whether;
        }
    }

    public static class NewContentDTO implements Serializable {

        public String content;
        public String contentType;

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }
    }
}
