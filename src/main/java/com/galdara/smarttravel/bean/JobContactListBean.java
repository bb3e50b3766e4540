/*
 * Models one page of contact entries as a list of ListDTO records plus a total count. Each ListDTO
 * carries shop and user details for one entry and may hold an ImTokenDTO with two identifiers and
 * a token string. All three classes expose public fields with getters and setters that copy values
 * without checks.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class JobContactListBean {

    public List<ListDTO> list;
    /**
     * total is held apart from list and is not derived from list.size(), so the two can differ,
     * for example a total of 40 with a list of 10 entries. It stays null until set.
     */
    public Integer total;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static nested, so it can be created without an enclosing JobContactListBean instance.
     */
    public static class ListDTO {

        public String createTime;
        public String headImage;
        public Integer id;
        public ImTokenDTO imToken;
        /**
         * A boxed Integer like the other numeric fields here, so null means not set, and unboxing
         * it then throws a NullPointerException.
         */
        public Integer jobCreate;
        /**
         * page and pageSize sit on each entry rather than on the outer list, and nothing here
         * links them to total.
         */
        public Integer page;
        public Integer pageSize;
        public String photo;
        public Integer shopId;
        public String shopLogo;
        public String shopName;
        public Integer userId;
        public String userName;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public ImTokenDTO getImToken() {
            return imToken;
        }

        public void setImToken(ImTokenDTO imToken) {
            this.imToken = imToken;
        }

        public Integer getJobCreate() {
            return jobCreate;
        }

        public void setJobCreate(Integer jobCreate) {
            this.jobCreate = jobCreate;
        }

        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public Integer getShopId() {
            return shopId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Same field layout as JobDetailBean.ImTokenDTO but a separate type. An instance of one
         * cannot be assigned to a variable of the other, so values must be copied field by field.
         */
        public static class ImTokenDTO {

            public String smartcityImUserId;
            public String token;
            /**
             * Unlike the enclosing entry's userId, which is an Integer, this one is a String, so
             * comparing the two needs an explicit conversion.
             */
            public String userId;

            public String getSmartcityImUserId() {
                return smartcityImUserId;
            }

            public void setSmartcityImUserId(String smartcityImUserId) {
                this.smartcityImUserId = smartcityImUserId;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
