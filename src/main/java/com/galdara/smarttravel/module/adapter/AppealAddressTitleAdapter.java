/*
 * Binds each AppealAddressBean to an item_party_title row in a BaseQuickAdapter list, showing its
 * name and styling the row by its position. The last row gets one text colour with the iv_next
 * image hidden. Every other row gets a second colour with the image shown.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AppealAddressBean;

import m.s.d.h.i;

import org.jetbrains.annotations.NotNull;

public class AppealAddressTitleAdapter extends BaseQuickAdapter<AppealAddressBean, BaseViewHolder> {

    public AppealAddressTitleAdapter() {
        super(R.layout.item_party_title);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, AppealAddressBean item) {
        helper.setText(R.id.tv_party_name, item.getName());
        TextView textView = helper.getView(R.id.tv_party_name);
        ImageView imageView = helper.getView(R.id.iv_next);
        // The position comes from the binding adapter. With 3 items, only position 2 equals the
        // count minus 1. Both branches set colour and visibility because a reused row view keeps
        // whatever the previous item left on it.
        if (helper.getBindingAdapterPosition() == helper.getBindingAdapter().getItemCount() - 1) {
            textView.setTextColor(i.c(R.color.color_7B7B7B));
            imageView.setVisibility(View.INVISIBLE);
        } else {
            textView.setTextColor(i.c(R.color.color_f42614));
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
