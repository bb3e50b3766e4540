/*
 * Binds one CartSku to an order-detail row. The row shows the product name, a spec line with its
 * label prefix, the quantity written as "x" plus the number, the price and the product picture.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.CartSku;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;

public class ShoppingCarOrderDetailAdapter extends BaseQuickAdapter<CartSku, BaseViewHolder> {

    public ShoppingCarOrderDetailAdapter() {
        super(R.layout.item_shopping_car_order_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CartSku item) {
        // The price is shown as whatever String.valueOf yields for it, with no currency sign or
        // formatting added.
        helper.setText(R.id.tv_goods_name, item.getProductName())
                .setText(R.id.tv_goods_special, "规格：" + item.getValue())
                .setText(R.id.tv_goods_num, "x" + item.getNumber())
                .setText(R.id.tv_goods_price, String.valueOf(item.getPrice()));

        RadiusImageView iv_goods_pic = helper.getView(R.id.riv_goods_pic);
        // The placeholder resource is passed along with the image URL, so the row still has a
        // picture when the URL gives none.
        ImageLoader.loadImage(item.getImage(), iv_goods_pic, R.mipmap.picture_icon_placeholder2);
    }
}
