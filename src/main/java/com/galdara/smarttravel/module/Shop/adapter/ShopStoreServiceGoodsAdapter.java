/*
 * Binds ShopGoodsListBean items into the single item_shop_store_service_goods layout. Each row
 * gets the product name, the minimum price as a plain number, a corner label from iconType and the
 * product image. There is one layout only, and no child click listeners are registered.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopGoodsListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

/**
 * 店铺商品分类
 */

public class ShopStoreServiceGoodsAdapter extends BaseQuickAdapter<ShopGoodsListBean.ListDTO, BaseViewHolder> {


    public ShopStoreServiceGoodsAdapter() {
        super(R.layout.item_shop_store_service_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopGoodsListBean.ListDTO item) {
        // Unlike the layout-switching adapters, there is no null check; the item is dereferenced
        // right away.
        helper.setText(R.id.tv_store_name, item.getProductName())
                .setText(R.id.tv_price, String.valueOf(item.getMinPrice()));


        ImageView iv_icon_type = helper.getView(R.id.iv_icon_type);
        // Labels exist for 1 and 3 only; any other iconType removes the view with GONE.
        if (item.getIconType() == 1) {//上新
            iv_icon_type.setImageResource(R.mipmap.icon_shop_store_shop_new);
            iv_icon_type.setVisibility(View.VISIBLE);
        } else if (item.getIconType() == 3) {//热卖
            iv_icon_type.setImageResource(R.mipmap.icon_shop_store_shop_hot);
            iv_icon_type.setVisibility(View.VISIBLE);
        } else {
            iv_icon_type.setVisibility(View.GONE);
        }
        RadiusImageView iv_goods_photo = helper.getView(R.id.riv_store_photo);
        // Passes the view, the image address, the picture_icon_placeholder resource and
        // DiskCacheStrategyEnum.ALL to a.t().q, the same call the other adapters make.
        a.t().q(iv_goods_photo, item.getImage(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
    }

}
