/*
 * Holds one page of comment entries tied to shops, with the paging counters current, pages, size
 * and total beside the records list. It has the same shape as MyActiveCommentBean but a different
 * RecordsBean. All four counters are boxed Integers that are null when unset, and records is null
 * rather than empty when absent, so a caller checks before iterating. The fields are independent:
 * nothing here derives pages from total and size or checks that records matches them.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class MyMerchantsCommentBean {


    /**
     * current : 1
     * pages : 1
     * size : 10
     * total : 4
     */

    public Integer current;
    /**
     * Unboxing any counter into an int, as in int t = getTotal(), throws NullPointerException when
     * it is null, so test for null first.
     */
    public Integer pages;
    public Integer size;
    public Integer total;
    public List<RecordsBean> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One shop comment. shopId is a primitive int that reads 0 when unset, while idComment and
     * unReadCount are Integers that read null. This nested class has the same simple name as
     * MyActiveCommentBean.RecordsBean, so code that uses both must qualify each by its outer
     * class.
     */
    public static class RecordsBean {
        /**
         * commentContent : 同城配送商家评论12日
         * createTime : 2022-07-12 01:11:42
         * friendsPhoto : /headImages/27.png
         * idComment : 3
         * shopAllName : 中国人寿-保险维修
         * shopId : 88
         * shopImageAddr : /alarm/images/20220301/20220301_080613599e45b4d47-ef5c-427c-8098-8605717a3941.jpg/20220301/20220301_080613599e45b4d47-ef5c-427c-8098-8605717a3941.jpg
         * shopName : 中国人寿保险
         */

        public String commentContent;
        public String createTime;
        public String friendsPhoto;
        public Integer idComment;
        /**
         * nickName and unReadCount aren't in the class comment's sample, so when a record comes
         * without them they stay null.
         */
        public String nickName;
        /**
         * shopAllName and shopName are two separate strings, and nothing here derives one from the
         * other.
         */
        public String shopAllName;
        public int shopId;
        /**
         * shopImageAddr is stored as given, with no check or joining of paths, so the caller
         * builds any full address itself.
         */
        public String shopImageAddr;
        public String shopName;


        public Integer unReadCount;

        public String getCommentContent() {
            return commentContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFriendsPhoto() {
            return friendsPhoto;
        }

        public Integer getIdComment() {
            return idComment;
        }

        public String getNickName() {
            return nickName;
        }

        public String getShopAllName() {
            return shopAllName;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopImageAddr() {
            return shopImageAddr;
        }

        public String getShopName() {
            return shopName;
        }

        public Integer getUnReadCount() {
            return unReadCount;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFriendsPhoto(String friendsPhoto) {
            this.friendsPhoto = friendsPhoto;
        }

        public void setIdComment(Integer idComment) {
            this.idComment = idComment;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setShopAllName(String shopAllName) {
            this.shopAllName = shopAllName;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopImageAddr(String shopImageAddr) {
            this.shopImageAddr = shopImageAddr;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setUnReadCount(Integer unReadCount) {
            this.unReadCount = unReadCount;
        }
    }
}
