/*
 * Binds convenience-service entries to the item_community_mien layout, filling in the title, the
 * creation time and a Glide-loaded image. Each bind builds a fresh round-corner transform and
 * fresh request options. The image is cropped to the view, and then the corners chosen by the
 * first two flags are rounded.
 */
package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ConvenienceServiceListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.image.RoundCornerTransform;
import m.s.d.h.d;

public class ConvenienceServiceAdapter extends BaseQuickAdapter<ConvenienceServiceListBean.RecordsDTO, BaseViewHolder> {
    public ConvenienceServiceAdapter() {
        super(R.layout.item_community_mien);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ConvenienceServiceListBean.RecordsDTO item) {
        String createTime = item.getCreateTime();
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, createTime);
        Context context = holder.itemView.getContext();
        // The corner size comes from d.a(15.0F), the same call used for community style posts.
        RoundCornerTransform transformation = new RoundCornerTransform(context, d.a(15.0F));
        transformation.setCorners(true, true, false, false);
        BaseRequestOptions option = new RequestOptions();
        // CenterCrop is listed first so the rounding applies to the already cropped image; in the
        // other order the crop could cut away the rounded corners.
        option.transform(new CenterCrop(), transformation);
        // The image path from getImg is appended to Url.imageIp.
        Glide.with(context)
                .load(Url.imageIp + item.getImg())
                .apply(option)
                .into((ImageView) holder.getView(R.id.iv_pic));
    }
}
