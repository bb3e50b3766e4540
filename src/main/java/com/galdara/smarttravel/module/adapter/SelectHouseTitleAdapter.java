/*
 * Shows area title tabs in item_select_house_title, marking one of them as current. The item whose
 * id is -999 gets its text colour from i.c(color_1875ff) and a visible underline. Every other item
 * uses i.c(color_333333) with the underline gone.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SelectHouseBean;

import m.s.d.h.i;

import org.jetbrains.annotations.NotNull;

public class SelectHouseTitleAdapter extends BaseQuickAdapter<SelectHouseBean, BaseViewHolder> {

    public SelectHouseTitleAdapter() {
        super(R.layout.item_select_house_title);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, SelectHouseBean item) {
        holder.setText(R.id.tv_area_name, item.getName());

        TextView textView = holder.getView(R.id.tv_area_name);
        View line = holder.getView(R.id.v_underline);

        // Both branches set the colour and the underline, so a recycled holder never keeps the
        // previous row's look.
        if (item.getId() == -999) {
            textView.setTextColor(i.c(R.color.color_1875ff));
            line.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(i.c(R.color.color_333333));
            line.setVisibility(View.GONE);
        }

    }
}
