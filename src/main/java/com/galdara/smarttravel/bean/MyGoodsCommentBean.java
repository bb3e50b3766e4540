package com.galdara.smarttravel.bean;

import java.util.List;

public class MyGoodsCommentBean {

    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        public String nickName;
        public String createTime;
        public String commentContent;
        public String goodsName;
        public String delivery;
        public String goodsPrice;
        public String friendsPhoto;
        public String imageAddress;
        public int unReadCount;
        public int goodsId;
        public int idComment;

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getDelivery() {
            return delivery;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public String getImageAddress() {
            return imageAddress;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getIdComment() {
            return idComment;
        }
    }
}
