/*
 * Lists BuildingBean names in item_title rows. Each bean's isSelect flag drives the title view's
 * pressed state to mark the chosen building.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BuildingBean;

public class BottomSheetAdapter extends BaseQuickAdapter<BuildingBean, BaseViewHolder> {

    public BottomSheetAdapter() {
        super(R.layout.item_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BuildingBean item) {
        helper.setText(R.id.tvTitle, item.getBuildingName());
        TextView textView = helper.getView(R.id.tvTitle);
        // Pressed is set in both branches so a reused row never keeps the highlight of the item
        // bound to it before.
        if (item.isSelect()) {
            textView.setPressed(true);
        } else {
            textView.setPressed(false);
        }
    }
}
