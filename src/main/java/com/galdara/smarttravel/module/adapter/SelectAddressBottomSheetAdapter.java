/*
 * Lists area entries in item_title, binding only each entry's name into tvTitle.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CountryAndStreetBean;

public class SelectAddressBottomSheetAdapter extends BaseQuickAdapter<CountryAndStreetBean, BaseViewHolder> {

    public SelectAddressBottomSheetAdapter() {
        super(R.layout.item_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CountryAndStreetBean item) {
        holder.setText(R.id.tvTitle, item.getName());
    }
}
