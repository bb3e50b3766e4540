/*
 * Binds VIP payment records (ShopVipPayMoneyListBean items) into item_shop_vip_pay_money_list, one
 * row per record showing the product name, creation time and a signed amount.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.ShopVipPayMoneyListBean;

public class ShopVipPayMoneyListAdapter extends BaseQuickAdapter<ShopVipPayMoneyListBean.ListDTO, BaseViewHolder> {
    public ShopVipPayMoneyListAdapter() {
        super(R.layout.item_shop_vip_pay_money_list);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopVipPayMoneyListBean.ListDTO item) {
        // type 2 puts a plus sign before the price and any other type a minus sign: a price of 30
        // prints +30 for type 2 and -30 for type 1 or 0.
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_num, item.getType() == 2 ? "+" + item.getPrice() : "-" + item.getPrice());
    }
}
