/*
 * Shows one row per CellListBean in the search-house layout, putting only the yard name into
 * tvHouseName.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CellListBean;

public class AddHouseAdapter extends BaseQuickAdapter<CellListBean, BaseViewHolder> {


    public AddHouseAdapter() {
        super(R.layout.item_search_house);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, CellListBean item) {
        helper.setText(R.id.tvHouseName, item.getYardName());
    }
}
