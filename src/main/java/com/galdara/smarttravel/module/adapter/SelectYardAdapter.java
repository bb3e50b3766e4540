/*
 * Fills a selectable list of yards from CellListBean items. It reuses the item_search_house row
 * layout and puts only the yard name into tvHouseName.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CellListBean;

public class SelectYardAdapter extends BaseQuickAdapter<CellListBean, BaseViewHolder> {

    public SelectYardAdapter() {
        super(R.layout.item_search_house);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CellListBean item) {
        // Rows share the search-house layout, so that layout must keep a tvHouseName view.
        helper.setText(R.id.tvHouseName, item.getYardName());
    }
}
