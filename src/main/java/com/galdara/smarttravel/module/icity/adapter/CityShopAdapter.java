/*
 * Binds each CityShopGoodsListBean item to an item_city_shop cell that shows its product name,
 * price and cover photo.
 */
package com.galdara.smarttravel.module.icity.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.CityShopGoodsListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class CityShopAdapter extends BaseQuickAdapter<CityShopGoodsListBean.Item, BaseViewHolder> {

    public CityShopAdapter() {
        super(R.layout.item_city_shop);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityShopGoodsListBean.Item item) {
        // The price is simply placed after the ￥ sign with no suffix, so a price of 30 reads
        // "￥30".
        helper.setText(R.id.tv_goods_name, item.getProductName()).setText(R.id.tv_price, "￥" + item.getPrice());
        RadiusImageView riv = helper.getView(R.id.iv_goods_photo);
        // The cover address is used unprefixed, with picture_icon_placeholder2 as the placeholder.
        ImageLoader.loadImage(item.getProductCoverImage(),riv,R.mipmap.picture_icon_placeholder2);
    }
}
