/*
 * Lists EventLevelBean dictionary labels in item_title rows. Each bean's isSelect flag drives the
 * title view's pressed state to highlight the chosen level.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventLevelBean;

public class BottomSheetEventLevelAdapter extends BaseQuickAdapter<EventLevelBean, BaseViewHolder> {

    public BottomSheetEventLevelAdapter() {
        super(R.layout.item_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EventLevelBean item) {
        helper.setText(R.id.tvTitle, item.getDictLabel());
        TextView textView = helper.getView(R.id.tvTitle);
        // Setting pressed in both branches clears any highlight left on a recycled view by an
        // earlier item.
        if (item.isSelect()) {
            textView.setPressed(true);
        } else {
            textView.setPressed(false);
        }
    }
}
