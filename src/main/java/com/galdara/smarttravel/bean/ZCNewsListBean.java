/*
 * Holds one page of news records: current, pages, size and total sit beside a list of RecordsBean
 * entries, all as public fields with plain accessors. Only the nested record type implements
 * Serializable. The page wrapper does not, so a single record can go through Java serialization
 * but the wrapper itself cannot.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

public class ZCNewsListBean {

    /**
     * The counters are boxed and null until set; unboxing an unset one throws
     * NullPointerException, and none of them is derived from the length of records.
     */
    public Integer current;
    public Integer pages;
    public Integer size;
    public Integer total;
    /**
     * Holds the caller's list by reference and is null until assigned, so an empty page and an
     * unset one differ.
     */
    public List<RecordsBean> records;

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

    public List<RecordsBean> getRecords() {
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

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Because it is static, a record carries no hidden reference to the wrapper, and that is what
     * lets it be serialized on its own. Its fields are Strings, Integers and a Boolean, all of
     * them serializable types.
     */
    public static class RecordsBean implements Serializable {

        /**
         * adImg and thumbnail are independent strings; nothing here chooses one over the other.
         */
        public String adImg;
        public String content;
        public Integer countComment;
        public String created;
        public String id;
        public Boolean isisArticle;
        public String sendSource;
        public String thumbnail;
        public String title;
        public Integer voteUp;

        public String getAdImg() {
            return adImg;
        }

        public String getContent() {
            return content;
        }

        public Integer getCountComment() {
            return countComment;
        }

        public String getCreated() {
            return created;
        }

        public String getId() {
            return id;
        }

        public Boolean getIsisArticle() {
            return isisArticle;
        }

        public String getSendSource() {
            return sendSource;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public Integer getVoteUp() {
            return voteUp;
        }

        public void setAdImg(String adImg) {
            this.adImg = adImg;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCountComment(Integer countComment) {
            this.countComment = countComment;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsisArticle(Boolean isisArticle) {
            this.isisArticle = isisArticle;
        }

        public void setSendSource(String sendSource) {
            this.sendSource = sendSource;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVoteUp(Integer voteUp) {
            this.voteUp = voteUp;
        }
    }
}
