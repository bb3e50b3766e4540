/*
 * Shows each ChangeAreaBean's name in the tv_name view of an item_area_name row. There is no
 * selection styling and no child click target, so taps reach only the adapter's item click
 * handling.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeAreaBean;

public class BottomSheetChangeAreaAdapter extends BaseQuickAdapter<ChangeAreaBean, BaseViewHolder> {
    public BottomSheetChangeAreaAdapter() {
        super(R.layout.item_area_name);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChangeAreaBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
