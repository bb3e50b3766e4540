/*
 * Binds each store of a cart order to a row showing its service mode, delivery cost and shop name.
 * It also fills a nested vertical list with that store's items through
 * ShoppingCarOrderGoodsAdapter. Each bind builds a new inner adapter and layout manager, so a
 * recycled row never keeps the previous store's items.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.ShoppingCarOrderBean;

public class ShoppingCarOrderAdapter extends BaseQuickAdapter<ShoppingCarOrderBean.Store, BaseViewHolder> {

    public ShoppingCarOrderAdapter() {
        super(R.layout.item_shopping_car_order);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShoppingCarOrderBean.Store item) {
        // Service mode "0,1" or "1,0" shows the combined label and exactly "1" shows the pick-up
        // label. Any other value, including null or "0", falls through to home delivery.
        helper.setText(R.id.tv_ship_way, TextUtils.equals(item.getServiceMode(), "0,1")
                || TextUtils.equals(item.getServiceMode(), "1,0") ? "送货上门/到店自提" :
                TextUtils.equals(item.getServiceMode(), "1") ? "到店自提" : "送货上门");
        // A cost of 0 or below shows the free-delivery text, while a cost of 8.5 shows "￥8.5" with
        // no rounding.
        helper.setText(R.id.tv_delivery_cost, item.getDeliveryCost() > 0 ? "￥" + item.getDeliveryCost() : "免费配送");
        helper.setText(R.id.tv_shop_store_name, item.getShopName());

        RecyclerView rv_shop = helper.getView(R.id.rv_shop);
        BaseQuickAdapter<ShoppingCarOrderBean.Store.Item, BaseViewHolder> adapter = new ShoppingCarOrderGoodsAdapter();
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));
        // Turning off nested scrolling lets the inner list scroll with the outer one instead of on
        // its own.
        rv_shop.setNestedScrollingEnabled(false);
        rv_shop.setAdapter(adapter);
        adapter.replaceData(item.getSkus());
    }
}
