/*
 * Binds guidance positions to list rows that show only each item's grid name in tv_position_name.
 * This adapter keeps no selection styling.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GuidancePositionBean;

public class GuidancePositionSelectAdapter extends BaseQuickAdapter<GuidancePositionBean, BaseViewHolder> {

    public GuidancePositionSelectAdapter() {
        super(R.layout.item_guidance_position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GuidancePositionBean item) {
        helper.setText(R.id.tv_position_name, item.getGridName());
    }
}
