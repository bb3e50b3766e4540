/*
 * Binds SecondHandBean.ListDTO items into rows with a title, an introduction and a cover image.
 * The cover is the first entry of the comma-separated getGoodsImage().
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecondHandBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class NeighbourSecondAdapter extends BaseQuickAdapter<SecondHandBean.ListDTO, BaseViewHolder> {


    public NeighbourSecondAdapter() {
        super(R.layout.item_neighbour_second);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SecondHandBean.ListDTO bean) {
        holder.setText(R.id.tv_goods_name, bean.getTitle())
                .setText(R.id.tv_content, bean.getIntroduce());

        RadiusImageView ivGoodsPhoto = holder.getView(R.id.iv_goods_photo);
        String goodsImage = bean.getGoodsImage();
        // TextUtils.isEmpty skips null and empty values alike. For example, "a.jpg,b.jpg" passes
        // "a.jpg" to a.h, while ",," splits to an empty array and is skipped by the length check.
        if (!TextUtils.isEmpty(goodsImage)) {
            String[] pictureArrays = goodsImage.split(",");
            if (pictureArrays != null && pictureArrays.length > 0) {
                a.h(pictureArrays[0], ivGoodsPhoto, R.mipmap.picture_icon_placeholder2);
            }
        }
    }
}
