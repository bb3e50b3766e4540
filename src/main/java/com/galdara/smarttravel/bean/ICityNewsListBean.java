/*
 * Holds a news-list payload in two parts: a list of top articles in tops, and a paged block in
 * newsList whose records are of the same ArticleDTO type. Both nested classes are plain holders.
 * Their accessors read and write the public fields directly, with no defaults, copying or checks,
 * so any field may be null until set. ICityNewsListBean1 has a similar layout, but its ArticleDTO
 * is a separate class with extra fields, so values of one cannot be passed where the other is
 * expected.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class ICityNewsListBean {
    public NewsListDTO newsList;
    /**
     * Shares the ArticleDTO type with newsList.records, so the same article can sit in both lists.
     * Nothing here removes duplicates.
     */
    public List<ArticleDTO> tops;

    public NewsListDTO getNewsList() {
        return newsList;
    }

    public List<ArticleDTO> getTops() {
        return tops;
    }

    public void setNewsList(NewsListDTO newsList) {
        this.newsList = newsList;
    }

    public void setTops(List<ArticleDTO> tops) {
        this.tops = tops;
    }

    /**
     * Paging wrapper. Its Integer counters are null when absent and are never checked against
     * records.size(). Unboxing current or pages without a null check throws a
     * NullPointerException.
     */
    public static class NewsListDTO {
        public Integer current;
        public Integer pages;
        public Integer size;
        public Integer total;
        public List<ArticleDTO> records;

        public Integer getCurrent() {
            return current;
        }

        public Integer getPages() {
            return pages;
        }

        public Integer getSize() {
            return size;
        }

        public Integer getTotal() {
            return total;
        }

        public List<ArticleDTO> getRecords() {
            return records;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setRecords(List<ArticleDTO> records) {
            this.records = records;
        }

    }

    /**
     * Status-like fields mix two types: favoriteStatus, isPersonalSpace and status are Strings,
     * while commentStatus and voteUpStatus are Integer. Compare each one by its own type, for
     * example with equals on the String fields. Counters stay Integer, so a missing count is null
     * rather than 0.
     */
    public static class ArticleDTO {

        public String articleType;
        public Integer commentCount;
        public Integer commentStatus;
        public String content;
        public String countyMarkId;
        /**
         * Kept as text; no parsing or time-zone handling happens here.
         */
        public String created;
        public String departmentName;
        public Integer favoriteCount;
        public String favoriteStatus;
        public String id;
        public String isPersonalSpace;
        public String lids;
        /**
         * An Integer code with no mapping in this class. Nothing here ties it to the TYPE_
         * constants of ICityNewsList2Bean.
         */
        public Integer mediaType;
        public Integer orderNumber;
        public String picture;
        public Integer revocation;
        public String shortVideo;
        public String status;
        public String thumbnail;
        public String title;
        public String type;
        public Integer viewCount;
        public Integer voteUp;
        public Integer voteUpStatus;

        public String getArticleType() {
            return articleType;
        }

        public Integer getCommentCount() {
            return commentCount;
        }

        public Integer getCommentStatus() {
            return commentStatus;
        }

        public String getContent() {
            return content;
        }

        public String getCountyMarkId() {
            return countyMarkId;
        }

        public String getCreated() {
            return created;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public Integer getFavoriteCount() {
            return favoriteCount;
        }

        public String getFavoriteStatus() {
            return favoriteStatus;
        }

        public String getId() {
            return id;
        }

        public String getIsPersonalSpace() {
            return isPersonalSpace;
        }

        public String getLids() {
            return lids;
        }

        public Integer getMediaType() {
            return mediaType;
        }

        public Integer getOrderNumber() {
            return orderNumber;
        }

        public String getPicture() {
            return picture;
        }

        public Integer getRevocation() {
            return revocation;
        }

        public String getShortVideo() {
            return shortVideo;
        }

        public String getStatus() {
            return status;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns type, not articleType. The two are independent fields with no link between them.
         */
        public String getType() {
            return type;
        }

        public Integer getViewCount() {
            return viewCount;
        }

        public Integer getVoteUp() {
            return voteUp;
        }

        public Integer getVoteUpStatus() {
            return voteUpStatus;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public void setCommentCount(Integer commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommentStatus(Integer commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCountyMarkId(String countyMarkId) {
            this.countyMarkId = countyMarkId;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setFavoriteCount(Integer favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public void setFavoriteStatus(String favoriteStatus) {
            this.favoriteStatus = favoriteStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsPersonalSpace(String isPersonalSpace) {
            this.isPersonalSpace = isPersonalSpace;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setMediaType(Integer mediaType) {
            this.mediaType = mediaType;
        }

        public void setOrderNumber(Integer orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setRevocation(Integer revocation) {
            this.revocation = revocation;
        }

        public void setShortVideo(String shortVideo) {
            this.shortVideo = shortVideo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setViewCount(Integer viewCount) {
            this.viewCount = viewCount;
        }

        public void setVoteUp(Integer voteUp) {
            this.voteUp = voteUp;
        }

        public void setVoteUpStatus(Integer voteUpStatus) {
            this.voteUpStatus = voteUpStatus;
        }
    }


}
