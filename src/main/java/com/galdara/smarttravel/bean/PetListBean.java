package com.galdara.smarttravel.bean;

import java.util.List;

public class PetListBean {

    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        public String id;
        public String certificateFlagName;
        public String varietyName;
        public String vaccineFlagName;
        public String nickName;
        public String photoUrl;
        public String sex;

        public String getId() {
            return id;
        }

        public String getCertificateFlagName() {
            return certificateFlagName;
        }

        public String getVarietyName() {
            return varietyName;
        }

        public String getVaccineFlagName() {
            return vaccineFlagName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getSex() {
            return sex;
        }
    }
}
