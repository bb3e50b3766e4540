/*
 * Fills a product row with name, short description, starting price and cover image. The price
 * label puts getMinPrice() between the currency sign and a trailing 起, so a minimum of 9.9 shows
 * as ￥9.9起.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.Supermarket2Bean;

import m.s.d.i.i.a;

public class SupermarketChildAdapter extends BaseQuickAdapter<Supermarket2Bean.ListDTO, BaseViewHolder> {
    public SupermarketChildAdapter() {
        super(R.layout.item_supermarket_child);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Supermarket2Bean.ListDTO itemDate) {
        holder.setText(R.id.atvGoodsName, itemDate.getProductName())
                .setText(R.id.atvGoodsIntroduction, itemDate.getProductBrief())
                .setText(R.id.atvGoodsPrice, "￥" + itemDate.getMinPrice() + "起");
        // The cover image value is passed as it is, without the Url.imageIp prefix that the other
        // adapters add.
        a.t().i(holder.getView(R.id.aivGoodsImage), itemDate.getProductCoverImage());
    }
}
