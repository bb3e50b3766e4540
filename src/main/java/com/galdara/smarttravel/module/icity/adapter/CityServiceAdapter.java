/*
 * Binds each CityServiceGoodsListBean item to a row that shows its name, a starting price, the
 * shop address and a cover photo. Each row's call button is exposed to the adapter's child-click
 * handling.
 */
package com.galdara.smarttravel.module.icity.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.CityServiceGoodsListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class CityServiceAdapter extends BaseQuickAdapter<CityServiceGoodsListBean.Item, BaseViewHolder> {

    public CityServiceAdapter() {
        super(R.layout.item_city_service_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityServiceGoodsListBean.Item item) {
        // Registering the button on every bind makes a tap on it go to the adapter's item-child
        // click listener instead of the row click.
        helper.addOnClickListener(R.id.ib_call_phone);
        // The price is shown after ￥ and before a space and 起, so a price of 88 reads "￥88 起".
        helper.setText(R.id.tv_store_name, item.getProductName())
                .setText(R.id.tv_price, "￥" + item.getPrice() + " 起")
                .setText(R.id.tv_position, item.getShopAdress());
        RadiusImageView riv = helper.getView(R.id.riv_store_photo);
        // The cover image value is passed to the loader unprefixed.
        ImageLoader.loadImage(item.getProductCoverImage(),riv,R.mipmap.picture_icon_placeholder2);
    }
}
