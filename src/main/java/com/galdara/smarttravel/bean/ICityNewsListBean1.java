/*
 * Holds the same kind of news payload as ICityNewsListBean: a flat newsList, a tops list and a
 * paged unTops block, all made of ArticleDTO. Its ArticleDTO adds isTop, itemType and userRead as
 * primitive ints, which default to 0 instead of null. Two getters do more than read a field:
 * getDepartmentName turns null into "", and getItemType assigns a style from
 * RuralNoticeViews.randomStyle the first time it sees 0. ICityNewsList2Bean wraps these ArticleDTO
 * objects for multi-type lists.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

import app.util.RuralNoticeViews;

public class ICityNewsListBean1 {

    /**
     * Three collections of one type. Nothing here merges them or removes an article that appears
     * in more than one.
     */
    public List<ArticleDTO> newsList;
    public List<ArticleDTO> tops;
    public UnTopsDTO unTops;

    public List<ArticleDTO> getNewsList() {
        return newsList;
    }

    public List<ArticleDTO> getTops() {
        return tops;
    }

    public UnTopsDTO getUnTops() {
        return unTops;
    }

    public void setNewsList(List<ArticleDTO> newsList) {
        this.newsList = newsList;
    }

    public void setTops(List<ArticleDTO> tops) {
        this.tops = tops;
    }

    public void setUnTops(UnTopsDTO unTops) {
        this.unTops = unTops;
    }

    /**
     * Paging wrapper. Its counters are Integer and may be null, and nothing ties total or pages to
     * records.size().
     */
    public static class UnTopsDTO {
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

    public static class ArticleDTO {

        public String articleType;
        public Integer commentCount;
        public Integer commentStatus;
        public String content;
        public String countyMarkId;
        public String created;
        public String departmentName;
        public Integer favoriteCount;
        public String favoriteStatus;
        public String id;
        public String isPersonalSpace;
        /**
         * These three fields are int, so a value that was never set reads as 0 and cannot be told
         * apart from an explicit 0.
         */
        public int isTop;
        /**
         * To getItemType, 0 means no style has been chosen yet. Writing 0 to this public field or
         * calling setItemType(0) makes the next getItemType call pick again, and the new style may
         * differ from the earlier one.
         */
        public int itemType;
        public String lids;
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
        public int userRead;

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
            // Only this getter maps null to "". Reading the public departmentName field directly
            // still yields null.
            if (departmentName == null) return "";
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

        public int getIsTop() {
            return isTop;
        }

        /**
         * Once a nonzero style is stored, later calls return it without calling randomStyle again.
         * Example: a fresh article has itemType 0, so the first call stores whatever randomStyle
         * returns, and the second call returns that same stored value.
         */
        public int getItemType() {
            // pick a layout style on first access
            if (itemType == 0) {
                // Writes through setItemType, the same path outside callers use, so the chosen
                // style is stored in the field and kept.
                setItemType(RuralNoticeViews.randomStyle());
            }
            return itemType;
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

        public String getType() {
            return type;
        }

        /**
         * An int, so it reads 0 when never set.
         */
        public int getUserRead() {
            return userRead;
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

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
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

        public void setUserRead(int userRead) {
            this.userRead = userRead;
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
