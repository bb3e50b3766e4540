/*
 * Renders epidemic area entries as rows that show each entry's name and location. The layout is
 * fixed in the constructor, and data is supplied later through the base adapter.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicAreaBean;

public class TrafficAndIsolationAdapter extends BaseQuickAdapter<EpidemicAreaBean, BaseViewHolder> {

    public TrafficAndIsolationAdapter() {
        super(R.layout.item_traffic_and_isolation);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EpidemicAreaBean item) {
        // Both values are written on every bind, so a recycled row never keeps text from its
        // previous entry.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_location,item.getLocation());
    }
}
