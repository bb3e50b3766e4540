/*
 * Binds each CityServiceSortTypeBean to an item_shop_type_small entry that shows its name, with
 * the selected sort option drawn activated and bold.
 */
package com.galdara.smarttravel.module.icity.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.CityServiceSortTypeBean;

public class SelectCityServiceSortAdapter extends BaseQuickAdapter<CityServiceSortTypeBean, BaseViewHolder> {

    public SelectCityServiceSortAdapter() {
        super(R.layout.item_shop_type_small);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityServiceSortTypeBean item) {
        TextView tv = helper.getView(R.id.tv_type);
        tv.setText(item.getName());
        // Setting both the activated state and the typeface in each branch keeps recycled views
        // from showing a previous option's style. Only the isSelect flag decides which style is
        // used.
        if (item.isSelect()) {
            tv.setActivated(true);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setActivated(false);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
