/*
 * Wraps one TalentShowListBean row so a multi-type list adapter can pick its layout through
 * getItemType.
 */
package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多样式封装类
 */
public class TalentShowMultiBean implements MultiItemEntity {

    public static final int TYPE_VIDEO = 1;//视频
    public static final int TYPE_IMG = 2;//图片

    public TalentShowListBean.RowsDTO rowsDTO;

    public TalentShowMultiBean(TalentShowListBean.RowsDTO rowsDTO) {
        this.rowsDTO = rowsDTO;
    }

    @Override
    public int getItemType() {
        // Only a getType of exactly 1 yields TYPE_VIDEO, and any other value yields TYPE_IMG; a
        // null rowsDTO throws NullPointerException here.
        return rowsDTO.getType() == 1 ? TYPE_VIDEO : TYPE_IMG;
    }


    public TalentShowListBean.RowsDTO getRowsDTO() {
        return rowsDTO;
    }

    public void setRowsDTO(TalentShowListBean.RowsDTO rowsDTO) {
        this.rowsDTO = rowsDTO;
    }
}
