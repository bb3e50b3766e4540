/*
 * Binds a list of String values into a grid of RadiusImageView cells, one cell per string. Each
 * bind first resizes the cell, then passes the string, the view, a placeholder drawable and
 * DiskCacheStrategyEnum.ALL to a.t().q.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.d;
import m.s.d.i.i.a;
import m.s.e.g.i;

public class BannerAndSecondAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public boolean displayMode;

    public BannerAndSecondAdapter() {
        super(R.layout.item_banner_and_second);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String s) {
        RadiusImageView aivGoodsImage = holder.getView(R.id.aivGoodsImage);
        ViewGroup.LayoutParams layoutParams = aivGoodsImage.getLayoutParams();
        // The size is reset on every bind so recycled cells stay uniform. The width is (i.p() -
        // d.a(45)) / 3 in integer division, so any remainder is dropped.
        layoutParams.width = (i.p() - d.a(45.0F)) / 3;
        layoutParams.height = d.a(78.0F);
        aivGoodsImage.setLayoutParams(layoutParams);
        a.t().q(aivGoodsImage, s, m.s.d.h.i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
    }
}
