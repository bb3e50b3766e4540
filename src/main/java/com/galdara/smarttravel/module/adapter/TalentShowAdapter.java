/*
 * Binds talent show rows: a play icon for video entries, the title, time and like total, and a
 * cover image loaded with Glide. Glide loads Url.imageIp plus getUrl(), center-crops it and then
 * applies a RoundedCornerTransform built from d.a(6.0F) with its corner flags set.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TalentShowListBean;
import com.galdara.smarttravel.rxconfig.Url;

import ui.transform.RoundedCornerTransform;
import m.s.d.h.d;

public class TalentShowAdapter extends BaseQuickAdapter<TalentShowListBean.RowsDTO, BaseViewHolder> {
    public TalentShowAdapter() {
        super(R.layout.item_talent_show);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TalentShowListBean.RowsDTO item) {
        String createTime = item.getCreateTime();

        // Type 1 shows the play icon; any other type hides it, which also clears the icon on a
        // recycled row.
        if (item.getType() == 1) {
            helper.setVisible(R.id.iv_play, true);
        } else {
            helper.setVisible(R.id.iv_play, false);
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, createTime)
                .setText(R.id.tv_raise_num, item.getLikeTotalStr());

        Context context = helper.itemView.getContext();
        // round only the top corners
        RoundedCornerTransform roundedTransform = new RoundedCornerTransform(context, d.a(6.0F));
        roundedTransform.setCorners(true, true, false, false);
        RequestOptions requestOptions = new RequestOptions();
        // CenterCrop comes first, so the corners are rounded on the already cropped bitmap; in the
        // other order, cropping after rounding would cut the rounded edges away.
        requestOptions.transform(new CenterCrop(), roundedTransform);
        Glide.with(context)
                .load(Url.imageIp + item.getUrl())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_pic));
    }

}
