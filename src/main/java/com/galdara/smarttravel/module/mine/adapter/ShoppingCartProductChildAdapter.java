/*
 * Binds cart SKU rows with one of three layouts picked by each SKU's item type, so one shop's list
 * can mix differently styled rows. Each type gets the same binding: image, name, model label,
 * price without a currency prefix, quantity and check state, plus child clicks on the checkbox,
 * minus, plus and model label.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.ShoppingCartBean;

import java.util.List;

import m.s.d.i.i.a;

public class ShoppingCartProductChildAdapter extends BaseMultiItemQuickAdapter<ShoppingCartBean.SkusDTO, BaseViewHolder> {
    public ShoppingCartProductChildAdapter(List<ShoppingCartBean.SkusDTO> data) {
        super(data);
        // Item types 1, 2 and 3 map to item_shopping_cart_child, item_shopping_cart_child_sell_out
        // and item_shopping_cart_child_lose.
        addItemType(1, R.layout.item_shopping_cart_child);
        addItemType(2, R.layout.item_shopping_cart_child_sell_out);
        addItemType(3, R.layout.item_shopping_cart_child_lose);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShoppingCartBean.SkusDTO item) {
        a.t().i((ImageView) holder.getView(R.id.rivGoodsImage), item.getImage());
        // Every view id bound here is looked up in whichever of the three layouts the row uses.
        holder.setText(R.id.atvGoodsName, item.getProductName())
                .setText(R.id.atvGoodsModel, "型号：" + item.getValue())
                .setText(R.id.atvGoodsPrice, "" + item.getPrice())
                .setText(R.id.atvGoodsNum, String.valueOf(item.getNumber()))
                .addOnClickListener(R.id.acbGoods, R.id.atvMinus, R.id.atvAdd,R.id.atvGoodsModel);
        holder.<AppCompatCheckBox>getView(R.id.acbGoods).setChecked(item.isChecked());
        holder.getItemViewType();
    }
}
