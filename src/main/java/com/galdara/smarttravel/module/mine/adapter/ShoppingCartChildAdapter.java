/*
 * Binds one cart SKU row with a single layout, showing the image, name, model label, price with a
 * ￥ prefix, quantity and check state. Clicks on the checkbox, minus, plus and model label are
 * reported through the adapter's item-child-click listener.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.ShoppingCartBean;

import m.s.d.i.i.a;

public class ShoppingCartChildAdapter extends BaseQuickAdapter<ShoppingCartBean.SkusDTO, BaseViewHolder> {
    public ShoppingCartChildAdapter() {
        super(R.layout.item_shopping_cart_child);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShoppingCartBean.SkusDTO item) {
        a.t().i((ImageView) holder.getView(R.id.rivGoodsImage), item.getImage());
        holder.setText(R.id.atvGoodsName, item.getProductName())
                .setText(R.id.atvGoodsModel, "型号：" + item.getValue())
                .setText(R.id.atvGoodsPrice, "￥" + item.getPrice())
                .setText(R.id.atvGoodsNum, String.valueOf(item.getNumber()))
                .addOnClickListener(R.id.acbGoods, R.id.atvMinus, R.id.atvAdd,R.id.atvGoodsModel);
        // Set on every bind because a recycled row would otherwise show the previous SKU's check
        // state.
        holder.<AppCompatCheckBox>getView(R.id.acbGoods).setChecked(item.isChecked());
    }
}
