/*
 * Lists EventType names in item_title rows. Each bean's isSelect flag drives the title view's
 * pressed state to highlight the chosen type.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventType;

public class BottomSheetEventTypeAdapter extends BaseQuickAdapter<EventType, BaseViewHolder> {

    public BottomSheetEventTypeAdapter() {
        super(R.layout.item_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EventType item) {
        helper.setText(R.id.tvTitle, item.getName());
        TextView textView = helper.getView(R.id.tvTitle);
        // Pressed is set in both branches so recycled rows do not keep a previous item's
        // highlight.
        if (item.isSelect()) {
            textView.setPressed(true);
        } else {
            textView.setPressed(false);
        }
    }
}
