/*
 * Pairs one article with an int layout number so a multi-type list adapter can choose a view per
 * row through getItemType. The constructor stores any int as given, with no check against the six
 * TYPE_ constants, and getItemType returns it unchanged.
 */
package com.galdara.smarttravel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ICityNewsList2Bean implements MultiItemEntity {

    public final static int TYPE_ONE_IMAGE = 1;//一图
    public final static int TYPE_TWO_IMAGE = 2;//两图
    public final static int TYPE_THREE_IMAGE = 3;//三图
    public final static int TYPE_TEXT = 4;//纯文
    public final static int TYPE_SMALL_VIDEO = 5;//短视频
    public final static int TYPE_BIG_VIDEO = 6;//长视频

    public int itemType;

    /**
     * This is ICityNewsListBean1.ArticleDTO, a separate class from ICityNewsListBean.ArticleDTO,
     * so objects of the other type cannot be stored here.
     */
    public ICityNewsListBean1.ArticleDTO rowsDTO;

    public ICityNewsList2Bean(int itemType, ICityNewsListBean1.ArticleDTO rowsDTO) {
        this.itemType = itemType;
        this.rowsDTO = rowsDTO;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ICityNewsListBean1.ArticleDTO getRowsDTO() {
        return rowsDTO;
    }

    public void setRowsDTO(ICityNewsListBean1.ArticleDTO rowsDTO) {
        this.rowsDTO = rowsDTO;
    }

}
