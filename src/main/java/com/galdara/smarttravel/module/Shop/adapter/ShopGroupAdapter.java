/*
 * Binds group-buy products into the shared item_shop_second layout with the name and the minimum
 * price via String.valueOf. The cover image is handed to a.t().q with a placeholder drawable and
 * DiskCacheStrategyEnum.ALL.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupBuyListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class ShopGroupAdapter extends BaseQuickAdapter<GroupBuyListBean.ListDTO, BaseViewHolder> {
    public ShopGroupAdapter() {
        super(R.layout.item_shop_second);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupBuyListBean.ListDTO item) {
        // tv_old_Price, which the flash-sale rows use for a struck-through original price, is
        // hidden on every bind because these rows have no such price.
        helper.setText(R.id.tv_goods_name, item.getProductName())
                .setVisible(R.id.tv_old_Price, false)
                .setText(R.id.tv_price, String.valueOf(item.getMinPrice()));
        a.t().q((RadiusImageView) helper.getView(R.id.iv_goods_photo),
                item.getProductCoverImage(),
                i.i(R.mipmap.picture_icon_placeholder),
                DiskCacheStrategyEnum.ALL);
    }
}
