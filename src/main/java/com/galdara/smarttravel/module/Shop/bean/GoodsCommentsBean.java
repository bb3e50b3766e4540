package com.galdara.smarttravel.module.Shop.bean;

import java.util.List;

public class GoodsCommentsBean {

    public List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        public List<Object> shopCommentReplies;
        public String name;
        public String createTime;
        public String comment;
        public String headImage;
        public String image;

        public List<Object> getShopCommentReplies() {
            return shopCommentReplies;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getComment() {
            return comment;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getImage() {
            return image;
        }
    }
}
