/*
 * Renders a list of selectable name chips, styling each by the item's select flag: one text color
 * and background when selected, another pair when not.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.QuickNameBean;

import m.s.d.h.i;

public class QuickNameAdapter extends BaseQuickAdapter<QuickNameBean, BaseViewHolder> {

    public QuickNameAdapter() {
        super(R.layout.item_quick_name);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QuickNameBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getQuickName());
        // Both branches set color and background, so a recycled row never keeps the styling of the
        // item bound before it.
        if (item.isSelectStatus()) {
            tv_name.setTextColor(i.c(R.color.color_1777FF));
            tv_name.setBackgroundResource(R.drawable.bg_tv_select);
        } else {
            tv_name.setTextColor(i.c(R.color.color_999999));
            tv_name.setBackgroundResource(R.drawable.bg_tv_unselect);
        }

    }
}
