/*
 * Binds a list of image address strings, one per row of item_shop_store_top_images, handing each
 * string to a.t().q with the picture_icon_placeholder2 resource.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

/**
 * 店铺图片适配器
 */

public class ShopStoreTopImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopStoreTopImagesAdapter(){
        super(R.layout.item_shop_store_top_images);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // getView is generic, so this assignment casts to RadiusImageView; the aivGoodsImage view
        // must be one, or binding throws ClassCastException.
        RadiusImageView img_goods = helper.getView(R.id.aivGoodsImage);
        a.t().q(img_goods, item, i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
    }
}
