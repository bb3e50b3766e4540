/*
 * Shows each SelectHouseBean's name in the tv_name view of an item_select_house_name row. The
 * adapter holds no selection state, so any pick is left to click handling outside this class.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SelectHouseBean;

public class BottomSheetSelectHouseAdapter extends BaseQuickAdapter<SelectHouseBean, BaseViewHolder> {
    public BottomSheetSelectHouseAdapter() {
        super(R.layout.item_select_house_name);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectHouseBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
