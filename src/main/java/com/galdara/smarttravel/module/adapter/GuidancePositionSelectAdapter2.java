/*
 * Shows guidance positions as selectable chips in item_guidance_position2, each labelled with its
 * grid name. In convert, the select flag on each bean picks the background and the colour passed
 * through i.c. clearSelection clears all flags and calls notifyDataSetChanged so every visible
 * chip is restyled.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GuidancePositionBean;

import java.util.List;

import m.s.d.h.i;

public class GuidancePositionSelectAdapter2 extends BaseQuickAdapter<GuidancePositionBean, BaseViewHolder> {

    public GuidancePositionSelectAdapter2() {
        super(R.layout.item_guidance_position2);
    }

    /**
     * Marks every item as not selected and refreshes the list.
     */
    public void clearSelection() {
        // The null/empty guard only skips the loop; the refresh always runs.
        List<GuidancePositionBean> data = this.mData;
        if (data != null && data.size() > 0) {
            for (int index = 0; index < this.mData.size(); index++) {
                this.mData.get(index).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GuidancePositionBean item) {
        helper.setText(R.id.tv_position_name, item.getGridName())
                .setTextColor(R.id.tv_position_name, i.c(item.isSelect() ? R.color.color_ffffff : R.color.color_484848))
                .setBackgroundRes(R.id.tv_position_name,
                        item.isSelect() ? R.drawable.bg_gradient_submit_blue_cor_6 : R.drawable.bg_f6fefb_cor_6);
    }
}
