/*
 * Binds selectable goods into item_select_goods, showing the product name and the price after a
 * full-width yen sign.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.SelectGoodListBean;

import org.jetbrains.annotations.NotNull;

public class SelectGoodsAdapter extends BaseQuickAdapter<SelectGoodListBean, BaseViewHolder> {

    public SelectGoodsAdapter() {
        super(R.layout.item_select_goods);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, SelectGoodListBean item) {
        holder.setText(R.id.tv_goods_name, item.getProductName())
                .setText(R.id.tv_goods_price, "￥" + item.getPrice());
    }
}
