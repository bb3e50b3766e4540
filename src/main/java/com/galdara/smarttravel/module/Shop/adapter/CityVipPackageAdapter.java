/*
 * Shows membership package options, and their whole look switches on isSelect. A selected row gets
 * the bg_gradient_f5d_d8b_cor_6 background with color_6B4728 text, and any other row gets
 * bg_gradient_464_282_cor_6 with color_F8E2BB.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.CityVipPackageListBean;

import m.s.d.h.i;

public class CityVipPackageAdapter extends BaseQuickAdapter<CityVipPackageListBean.ListDTO, BaseViewHolder> {

    public CityVipPackageAdapter() {
        super(R.layout.item_shop_vip_package);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityVipPackageListBean.ListDTO item) {
        // The same colour choice is made for four text views so they change together, with each
        // colour read through i.n().getColor; only the title and price get new text, and
        // tv_price_icon and tv_count keep whatever text the layout gives them. A row shows a new
        // selection only after it is bound again.
        helper.setBackgroundRes(R.id.ll_root, item.isSelect() ? R.drawable.bg_gradient_f5d_d8b_cor_6 : R.drawable.bg_gradient_464_282_cor_6)
                .setTextColor(R.id.tv_title, item.isSelect() ? i.n().getColor(R.color.color_6B4728) : i.n().getColor(R.color.color_F8E2BB))
                .setTextColor(R.id.tv_price_icon, item.isSelect() ? i.n().getColor(R.color.color_6B4728) : i.n().getColor(R.color.color_F8E2BB))
                .setTextColor(R.id.tv_price, item.isSelect() ? i.n().getColor(R.color.color_6B4728) : i.n().getColor(R.color.color_F8E2BB))
                .setTextColor(R.id.tv_count, item.isSelect() ? i.n().getColor(R.color.color_6B4728) : i.n().getColor(R.color.color_F8E2BB))
                .setText(R.id.tv_title, item.getMemberGrade())
                .setText(R.id.tv_price, item.getPackagePrice() + "");
    }
}
