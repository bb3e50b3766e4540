/*
 * Binds each CartSku of an order into item_my_order_list, showing the product name, price, spec
 * and quantity. It also passes the image URL, the RadiusImageView and a placeholder resource to
 * a.h.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.CartSku;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class MyOrderListAdapter extends BaseQuickAdapter<CartSku, BaseViewHolder> {

    public MyOrderListAdapter() {
        super(R.layout.item_my_order_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CartSku item) {
        // For a value "Red" and a number of 2, the row shows "规格：Red" and "x2"; the price becomes
        // text by concatenation with an empty string.
        helper.setText(R.id.tv_goods_name, item.getProductName())
                .setText(R.id.tv_goods_price, item.getPrice() + "")
                .setText(R.id.tv_goods_special, "规格：" + item.getValue())
                .setText(R.id.tv_goods_num, "x" + item.getNumber());

        RadiusImageView aciv = helper.getView(R.id.riv_goods_pic);
        a.h(item.getImage(), aciv, R.mipmap.picture_icon_placeholder2);
    }
}
