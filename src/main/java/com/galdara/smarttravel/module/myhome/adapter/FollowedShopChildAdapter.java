/*
 * Binds a shop's products into square tiles, at most three of them, each showing a cover, a name
 * and a price prefixed with ￥; FollowedShopAdapter creates one of these per shop row.
 */
package com.galdara.smarttravel.module.myhome.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FollowedShopsBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.d;
import m.s.d.i.i.a;
import m.s.e.g.i;

public class FollowedShopChildAdapter extends BaseQuickAdapter<FollowedShopsBean.CereShopProductListDTO, BaseViewHolder> {


    public FollowedShopChildAdapter() {
        super(R.layout.item_child_follow_shop);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FollowedShopsBean.CereShopProductListDTO item) {
        RadiusImageView radiusImageView = holder.getView(R.id.aivGoodsImage);
        ViewGroup.LayoutParams layoutParams = radiusImageView.getLayoutParams();
        // Width and height use the same formula, so each tile is square. If i.p() returned 1080
        // and d.a(60.0F) returned 180, both sides would be (1080 - 180) / 3 = 300, with integer
        // division dropping any remainder.
        layoutParams.width = (i.p() - d.a(60.0F)) / 3;
        layoutParams.height = (i.p() - d.a(60.0F)) / 3;
        radiusImageView.setLayoutParams(layoutParams);
        a.t()
                .q(radiusImageView, item.getProductCoverImage(),
                        m.s.d.h.i.i(R.color.color_f3f3f3), DiskCacheStrategyEnum.ALL);
        holder.setText(R.id.atvGoodsName,item.getProductName())
                .setText(R.id.atvSolePrice,"￥"+item.getPrice());
    }

    @Override
    public int getItemCount() {
        // Caps the reported count at three, so a shop with five products shows only the first
        // three, while a shop with two shows both.
        return Math.min(super.getItemCount(), 3);
    }
}
