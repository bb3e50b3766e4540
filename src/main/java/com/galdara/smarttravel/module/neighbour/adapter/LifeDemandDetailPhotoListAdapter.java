/*
 * Binds each PhotoMedia item to one item_demand_detail_photo_list row by passing getImageUrl(),
 * the row's ImageView and a placeholder resource id to a.h. The rows have no other per-row logic.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.PhotoMedia;

import m.c.a.a.m.a;

/**
 * Function:生活/需求详情
 */
public class LifeDemandDetailPhotoListAdapter extends BaseQuickAdapter<PhotoMedia, BaseViewHolder> {
    public LifeDemandDetailPhotoListAdapter() {
        super(R.layout.item_demand_detail_photo_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PhotoMedia item) {
        ImageView fiftImage = helper.getView(R.id.fiv);
        a.h(item.getImageUrl(),fiftImage,R.mipmap.picture_icon_placeholder2);
    }
}
