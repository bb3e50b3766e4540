/*
 * Binds one item of a store in a cart order to a goods row. It is created by
 * ShoppingCarOrderAdapter for each store row and given that store's SKU list. Name, model line,
 * quantity, price and picture are set on every bind.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.ShoppingCarOrderBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class ShoppingCarOrderGoodsAdapter extends BaseQuickAdapter<ShoppingCarOrderBean.Store.Item, BaseViewHolder> {

    public ShoppingCarOrderGoodsAdapter() {
        super(R.layout.item_shopping_car_order_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShoppingCarOrderBean.Store.Item item) {
        // The model text gets its label prefix even when getSkuValue is null, which shows as
        // "null". The price is shown unformatted.
        helper.setText(R.id.tv_goods_name, item.getProductName())
                .setText(R.id.tv_goods_special, "型号：" + item.getSkuValue())
                .setText(R.id.tv_goods_num, "x" + item.getNumber())
                .setText(R.id.tv_price, String.valueOf(item.getPrice()));

        RadiusImageView iv_goods_pic = helper.getView(R.id.riv_goods_pic);
        ImageLoader.loadImage(item.getImage(), iv_goods_pic, R.mipmap.picture_icon_placeholder2);
    }
}
