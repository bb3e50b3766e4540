package com.galdara.smarttravel.bean;

import java.util.List;

public class RuralXznzListBean {

    public List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {

        public Integer trading;
        public String createTime;
        public String title;
        public String introduce;
        public String name;
        public String goodsImage;
        public String avatar;
        public Integer id;

        public Integer getTrading() {
            return trading;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getName() {
            return name;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getAvatar() {
            return avatar;
        }

        public Integer getId() {
            return id;
        }
    }
}
