/*
 * Binds a mixed list of talent show entries, where each item's view type picks an image or a video
 * layout. Title, time and like total are set first for both types, so both layouts need those
 * three views. Image rows load a center-cropped picture rounded on all four corners. Video rows
 * put the cover into the thumb view inside PrepareView and register the player container as a
 * child click target for the host.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalentShowListBean;
import com.galdara.smarttravel.bean.TalentShowMultiBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import ui.transform.RoundedCornerTransform;
import m.s.d.h.d;
import m.s.d.i.i.a;

import xyz.doikki.videocontroller.component.PrepareView;

public class TalentShowMultiAdapter extends BaseMultiItemQuickAdapter<TalentShowMultiBean,BaseViewHolder> {
    public TalentShowMultiAdapter(List<TalentShowMultiBean> data) {
        super(data);
        // 2: image item, 1: video item
        addItemType(2,R.layout.item_talent_show_img);
        addItemType(1,R.layout.item_talent_show_video);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TalentShowMultiBean item) {
        TalentShowListBean.RowsDTO rowsDTO = item.getRowsDTO();
        String createTime = rowsDTO.getCreateTime();
        holder.setText(R.id.tv_title, rowsDTO.getTitle())
                .setText(R.id.tv_time, createTime)
                .setText(R.id.tv_raise_num, rowsDTO.getLikeTotalStr());
        // The view type matches a layout registered in the constructor, so the views looked up in
        // each case exist in that layout; a type with no case here sets only the shared texts.
        switch (holder.getItemViewType()){
            case 2:
                Context context = holder.itemView.getContext();
                // This uses the same Glide setup as TalentShowAdapter, except that all four
                // corners are rounded; CenterCrop again comes first, so the rounding applies to
                // the cropped image.
                RoundedCornerTransform roundedTransform = new RoundedCornerTransform(context, d.a(6.0F));
                roundedTransform.setCorners(true, true, true, true);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.transform(new CenterCrop(), roundedTransform);
                Glide.with(context)
                        .load(Url.imageIp + rowsDTO.getUrl())
                        .apply(requestOptions)
                        .into((ImageView) holder.getView(R.id.iv_pic));
                break;
            case 1:
                // The thumbnail view is the thumb child inside PrepareView, and its cover is
                // loaded from Url.imageIp plus getVideoCoverUrl().
                PrepareView prepare_view = holder.getView(R.id.prepare_view);
                ImageView thumb = prepare_view.findViewById(R.id.thumb);
                a.t().i(thumb, Url.imageIp + rowsDTO.getVideoCoverUrl());
                holder.addOnClickListener(R.id.player_container);
                break;
        }
    }
}
