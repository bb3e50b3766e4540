/*
 * Fills each item_shop_vip_gift_list row from one CityVipGiftListBean with the goods name, price
 * and quantity as text. It also passes the goods image URL, the RadiusImageView and a placeholder
 * resource to a.h.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.CityVipGiftListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class CityVipGiftListAdapter extends BaseQuickAdapter<CityVipGiftListBean, BaseViewHolder> {

    public CityVipGiftListAdapter() {
        super(R.layout.item_shop_vip_gift_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityVipGiftListBean item) {
        // The quantity gets an "x" prefix, so a num of 3 shows as "x3"; the price is turned into
        // text by concatenation with an empty string.
        helper.setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_goods_price, item.getPrice() + "")
                .setText(R.id.tv_goods_num, "x" + item.getNum());

        RadiusImageView aciv = helper.getView(R.id.riv_goods_pic);
        a.h(item.getGoodsImage(), aciv, R.mipmap.picture_icon_placeholder2);
    }
}
