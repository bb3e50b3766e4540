/*
 * Binds each CityAreaBean to an item_city_area_title row showing its name. One row is marked with
 * its own text colour and a visible underline view.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CityAreaBean;

import m.s.d.h.i;

import org.jetbrains.annotations.NotNull;

/**
 * 选择区域的标题
 */

public class AreaTitleAdapter extends BaseQuickAdapter<CityAreaBean, BaseViewHolder> {

    public AreaTitleAdapter() {
        super(R.layout.item_city_area_title);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, CityAreaBean item) {
        helper.setText(R.id.tv_area_name, item.getName());
        TextView textView = helper.getView(R.id.tv_area_name);
        View view = helper.getView(R.id.v_underline);
        // An id of "-999" picks the marked style. equals is called on getId(), so a null id throws
        // here. Both branches reset colour and underline, so recycled rows never keep a stale
        // mark.
        if (item.getId().equals("-999")) {
            textView.setTextColor(i.c(R.color.color_1875ff));
            view.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(i.c(R.color.color_333333));
            view.setVisibility(View.GONE);
        }

    }
}
