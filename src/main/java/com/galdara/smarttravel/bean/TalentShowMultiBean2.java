/*
 * Wraps one TalentShowListBean2 row so a multi-type list adapter can pick its layout.
 */
package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TalentShowMultiBean2 implements MultiItemEntity {

    public static final int TYPE_VIDEO = 1;//视频
    public static final int TYPE_IMG = 2;//图片

    public TalentShowListBean2.RowsDTO rowsDTO;

    public TalentShowMultiBean2(TalentShowListBean2.RowsDTO rowsDTO) {
        this.rowsDTO = rowsDTO;
    }

    @Override
    public int getItemType() {
        // The row's getType returns 0 for an empty videoCoverUrl, which maps to TYPE_IMG (2), and
        // 1 otherwise, which maps to TYPE_VIDEO (1); a null rowsDTO throws here.
        return rowsDTO.getType() == 1 ? TYPE_VIDEO : TYPE_IMG;
    }


    public TalentShowListBean2.RowsDTO getRowsDTO() {
        return rowsDTO;
    }

    public void setRowsDTO(TalentShowListBean2.RowsDTO rowsDTO) {
        this.rowsDTO = rowsDTO;
    }
}
