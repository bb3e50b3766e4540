/*
 * Binds VIP package options (ShopVipPackageListBean items) into item_shop_vip_package, styling
 * each row from item.isSelect(). The flag swaps the root background drawable and one shared text
 * color for the title, currency sign, price and count. Changing the selection therefore shows only
 * after the row is bound again. The count line comes from part, where negative values mean no
 * limit.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.ShopVipPackageListBean;

import m.s.d.h.i;

/**
 * VIP会员套餐
 */

public class ShopVipPackageAdapter extends BaseQuickAdapter<ShopVipPackageListBean.ListDTO, BaseViewHolder> {

    public ShopVipPackageAdapter() {
        super(R.layout.item_shop_vip_package);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopVipPackageListBean.ListDTO item) {
        // All five styling calls test the same isSelect flag. Selected rows get
        // bg_gradient_f5d_d8b_cor_6 with color_6B4728 text, and the rest get
        // bg_gradient_464_282_cor_6 with color_F8E2BB text. For the count, part below 0 prints
        // 不限份数; otherwise part 3 prints 剩余3份 and part 0 prints 剩余0份.
        helper.setBackgroundRes(R.id.ll_root, item.isSelect() ?
                        R.drawable.bg_gradient_f5d_d8b_cor_6 : R.drawable.bg_gradient_464_282_cor_6)
                .setTextColor(R.id.tv_title, item.isSelect() ?
                        i.n().getColor(R.color.color_6B4728) : i.n().getColor(R.color.color_F8E2BB))
                .setTextColor(R.id.tv_price_icon, item.isSelect() ?
                        i.n().getColor(R.color.color_6B4728) : i.n().getColor(R.color.color_F8E2BB))
                .setTextColor(R.id.tv_price, item.isSelect() ?
                        i.n().getColor(R.color.color_6B4728) : i.n().getColor(R.color.color_F8E2BB))
                .setTextColor(R.id.tv_count, item.isSelect() ?
                        i.n().getColor(R.color.color_6B4728) : i.n().getColor(R.color.color_F8E2BB))
                .setText(R.id.tv_title, item.getPackageName())
                .setText(R.id.tv_price, item.getPackagePrice()+"")
                .setText(R.id.tv_count, item.getPart() < 0 ? "不限份数" : "剩余" + item.getPart() + "份")

        ;


    }
}
