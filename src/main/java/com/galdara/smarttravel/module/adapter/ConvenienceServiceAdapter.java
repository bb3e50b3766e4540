package com.galdara.smarttravel.module.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ConvenienceServiceListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.image.RoundCornerTransform;
import m.e.a.b;
import m.e.a.p.m.d.l;
import m.e.a.t.h;
import m.s.d.h.d;

/**
 * This adapter reuses the item_community_mien layout and the same image setup as
 * CommunityMienAdapter, reading the picture from getImg.
 */
public class ConvenienceServiceAdapter extends BaseQuickAdapter<ConvenienceServiceListBean.RecordsDTO, BaseViewHolder> {
    public ConvenienceServiceAdapter() {
        super(R.layout.item_community_mien);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ConvenienceServiceListBean.RecordsDTO item) {
        // The create time is shown as received, with no formatting.
        String createTime = item.getCreateTime();
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, createTime);
        Context context = holder.itemView.getContext();
        // Keep the radius and corner flags equal to CommunityMienAdapter so both lists look alike.
        RoundCornerTransform transformation = new RoundCornerTransform(context, d.a(15.0F));
        transformation.setCorners(true, true, false, false);
        m.e.a.t.a option = new h();
        option.V0(new l(), transformation);
        b.F(context)
                .j(Url.imageIp + item.getImg())
                .k(option)
                .u1((ImageView) holder.getView(R.id.iv_pic));
    }
}
