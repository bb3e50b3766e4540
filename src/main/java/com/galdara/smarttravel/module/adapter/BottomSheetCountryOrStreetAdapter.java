/*
 * Shows each CountryAndStreetBean's name in the tvTitle view of an item_title row. Unlike the
 * other item_title lists, it never sets the pressed state, so no row appears selected.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CountryAndStreetBean;

public class BottomSheetCountryOrStreetAdapter extends BaseQuickAdapter<CountryAndStreetBean, BaseViewHolder> {
    public BottomSheetCountryOrStreetAdapter() {
        super(R.layout.item_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CountryAndStreetBean item) {
        helper.setText(R.id.tvTitle, item.getName());
    }
}
