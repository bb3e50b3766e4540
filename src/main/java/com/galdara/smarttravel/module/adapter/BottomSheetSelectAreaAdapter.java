/*
 * Shows each CityAreaBean's name in an item_area_name row. It shares that layout with the
 * change-area sheet but takes CityAreaBean items and adds no selection styling.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CityAreaBean;

public class BottomSheetSelectAreaAdapter extends BaseQuickAdapter<CityAreaBean, BaseViewHolder> {
    public BottomSheetSelectAreaAdapter() {
        super(R.layout.item_area_name);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityAreaBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
