package com.galdara.smarttravel.bean;

public class PartyStudyListBean {

    public static class RecordsDTO {

        public String creationTime;
        public String title;
        public String coverImage;

        public String getCreationTime() {
            return creationTime;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImage() {
            return coverImage;
        }
    }
}
