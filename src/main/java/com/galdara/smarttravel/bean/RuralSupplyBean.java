package com.galdara.smarttravel.bean;

import androidx.fragment.app.Fragment;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RuralSupplyBean implements MultiItemEntity {

    public int itemType;
    public RuralSupply2Bean.RowsDTO rowsDTO;
    public int id;

    public RuralSupplyBean() {
    }

    public RuralSupplyBean(int itemType, RuralSupply2Bean.RowsDTO rowsDTO) {
        this.itemType = itemType;
        this.rowsDTO = rowsDTO;
    }

    public int getItemType() {
        return itemType;
    }

    public RuralSupply2Bean.RowsDTO getRowsDTO() {
        return rowsDTO;
    }

    public int getId() {
        return id;
    }

    public static class RowsDTOBean {

        public Fragment id;
        public String shortVideo;
        public String title;
        public String departmentName;
        public String createTime;
        public String coverUrl;
        public String screenshot;

        public Fragment getId() {
            return id;
        }

        public String getShortVideo() {
            return shortVideo;
        }

        public String getTitle() {
            return title;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getScreenshot() {
            return screenshot;
        }
    }
}
