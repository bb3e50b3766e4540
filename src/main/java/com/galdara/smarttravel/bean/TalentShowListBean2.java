/*
 * Holds one page of talent-show entries and decides, per entry, whether it counts as a video or an
 * image. The list lives in the field records but is read and written through getRows and setRows,
 * and getRows replaces a null list with a new empty one, so callers can loop over it without a
 * null check. Each RowsDTO reports its type from videoCoverUrl rather than from its own type
 * field, and TalentShowMultiBean2 turns that result into an adapter item type.
 */
package com.galdara.smarttravel.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 达人秀list
 */
public class TalentShowListBean2{

    public Integer code;
    public Integer total;
    /**
     * The field is named records while its accessors are getRows and setRows; code that reads the
     * field directly bypasses the null-to-empty replacement in getRows.
     */
    public List<RowsDTO> records;

    public Integer getCode() {
        return code;
    }


    public Integer getTotal() {
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setRows(List<RowsDTO> rows) {
        this.records = rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        // Creates the list on first read and stores it, so later reads and additions share the
        // same instance; after setRows(null), the next call creates a fresh empty list again.
        if (records==null){
            records = new ArrayList<>();
        }
        return records;
    }

    public static class RowsDTO {

        public int id;
        public String title;
        public String category;
        public String cover;
        public String content;
        public String shortVideo;
        public String videoCoverUrl;
        public String tableType;
        public String tableTypeName;
        public String createTime;
        public int likeNum;
        public int apex;
        /**
         * setType writes this, but getType does not read it, because getType's result depends on
         * videoCoverUrl alone.
         */
        public int type;

        public int getApex() {
            return apex;
        }

        public void setApex(int apex) {
            this.apex = apex;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public String getShortVideo() {
            return shortVideo;
        }

        public String getTableType() {
            return tableType;
        }

        public String getTableTypeName() {
            return tableTypeName;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {//1为视频 0为图片
            // TextUtils.isEmpty treats null and a zero-length string alike. A null or zero-length
            // videoCoverUrl gives 0, and any other value, even a single space, gives 1; shortVideo
            // is not consulted.
            if (TextUtils.isEmpty(videoCoverUrl)){
                return 0;
            }else {
                return 1;
            }
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setShortVideo(String shortVideo) {
            this.shortVideo = shortVideo;
        }

        public void setTableType(String tableType) {
            this.tableType = tableType;
        }

        public void setTableTypeName(String tableTypeName) {
            this.tableTypeName = tableTypeName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }
    }
}
