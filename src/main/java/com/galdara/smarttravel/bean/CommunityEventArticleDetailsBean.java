/*
 * Holds the details of one article: its text, cover images, short video links, read and comment
 * values, and its date split into several string parts. It is a plain mutable holder. Getters
 * return the stored values and lists directly and setters replace them, with no checks or
 * derivation between related fields.
 */
package com.galdara.smarttravel.bean;

import java.util.List;

public class CommunityEventArticleDetailsBean {

    /**
     * The primitive ints here (id, commentFlag, readTotal) default to 0 on a new instance, so a
     * stored 0 cannot be told apart from a value that was never set.
     */
    public int id;
    /**
     * The date appears whole in articleTime and also broken into year-month, year, month and day
     * strings. Setting one does not update the others, so writers must keep them consistent
     * themselves.
     */
    public String articleYearMon;
    public String cover;
    public String createTime;
    public int commentFlag;
    public String content;
    public String title;
    public String articleDay;
    public String category;
    public String articleMon;
    public String articleYear;
    /**
     * A single cover string sits beside this list, and a single shortVideoUrl sits beside
     * shortVideoUrls. Both forms are stored independently and either may be null.
     */
    public List<String> covers;
    public String shortVideoUrl;
    public List<String> shortVideoUrls;
    public int readTotal;
    public String lids;
    public String articleTime;
    public String cityId;
    public String type;

    public String getArticleDay() {
        return articleDay;
    }

    public String getArticleMon() {
        return articleMon;
    }

    public String getArticleTime() {
        return articleTime;
    }

    public String getArticleYear() {
        return articleYear;
    }

    public String getArticleYearMon() {
        return articleYearMon;
    }

    public String getCategory() {
        return category;
    }

    public String getCityId() {
        return cityId;
    }

    public int getCommentFlag() {
        return commentFlag;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object. It may be
     * null.
     */
    public List<String> getCovers() {
        return covers;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getLids() {
        return lids;
    }

    public int getReadTotal() {
        return readTotal;
    }

    public String getShortVideoUrl() {
        return shortVideoUrl;
    }

    /**
     * Like getCovers, this returns the stored list as is, and it may be null.
     */
    public List<String> getShortVideoUrls() {
        return shortVideoUrls;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setArticleDay(String articleDay) {
        this.articleDay = articleDay;
    }

    public void setArticleMon(String articleMon) {
        this.articleMon = articleMon;
    }

    public void setArticleTime(String articleTime) {
        this.articleTime = articleTime;
    }

    public void setArticleYear(String articleYear) {
        this.articleYear = articleYear;
    }

    public void setArticleYearMon(String articleYearMon) {
        this.articleYearMon = articleYearMon;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCommentFlag(int commentFlag) {
        this.commentFlag = commentFlag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCovers(List<String> covers) {
        this.covers = covers;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setReadTotal(int readTotal) {
        this.readTotal = readTotal;
    }

    public void setShortVideoUrl(String shortVideoUrl) {
        this.shortVideoUrl = shortVideoUrl;
    }

    public void setShortVideoUrls(List<String> shortVideoUrls) {
        this.shortVideoUrls = shortVideoUrls;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
