/*
 * Binds each CityShopGoodsListBean item to an item_city_main_shop cell that shows the product name
 * and cover image. The item list starts empty and is supplied later through the adapter.
 */
package com.galdara.smarttravel.module.icity.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.CityShopGoodsListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class CityMainShopAdapter extends BaseQuickAdapter<CityShopGoodsListBean.Item, BaseViewHolder> {

    public CityMainShopAdapter() {
        super(R.layout.item_city_main_shop);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityShopGoodsListBean.Item item) {
        helper.setText(R.id.tv_goods_name, item.getProductName());
        RadiusImageView riv = helper.getView(R.id.iv_goods_photo);
        // The cover image value is used as it stands, with no Url.imageIp prefix, so the stored
        // value must already be an address the loader can fetch.
        ImageLoader.loadImage(item.getProductCoverImage(),riv,R.mipmap.picture_icon_placeholder2);
    }
}
