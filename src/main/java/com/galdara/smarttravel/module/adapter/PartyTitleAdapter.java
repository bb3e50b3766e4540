/*
 * Draws the item_party_title rows as a chain of names. The last row is grey with its next-arrow
 * hidden, and every earlier row is red-toned with the arrow shown.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyOrzTitleBean;

import m.s.d.h.i;

import org.jetbrains.annotations.NotNull;

/**
 * 支部、党员选择
 */
public class PartyTitleAdapter extends BaseQuickAdapter<PartyOrzTitleBean, BaseViewHolder> {

    public PartyTitleAdapter() {
        super(R.layout.item_party_title);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, PartyOrzTitleBean item) {
        helper.setText(R.id.tv_party_name, item.getName());
        TextView tvName = helper.getView(R.id.tv_party_name);
        ImageView iv = helper.getView(R.id.iv_next);
        // The last row is found by comparing the bound position with itemCount - 1. With three
        // items, only position 2 gets the grey style, and a row that stops being last changes only
        // when it is bound again.
        if (helper.getBindingAdapterPosition() == helper.getBindingAdapter().getItemCount() - 1) {
            tvName.setTextColor(i.c(R.color.color_7B7B7B));
            // INVISIBLE rather than GONE keeps the arrow's space, so the name does not shift on
            // the last row.
            iv.setVisibility(View.INVISIBLE);
        } else {
            tvName.setTextColor(i.c(R.color.color_f42614));
            iv.setVisibility(View.VISIBLE);
        }
    }
}
