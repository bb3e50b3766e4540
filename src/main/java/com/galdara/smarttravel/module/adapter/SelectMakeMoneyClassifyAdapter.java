/*
 * Binds category chips into item_select_make_money_classify. Each row shows categoryName, and its
 * activated state follows the bean's selected flag.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;

public class SelectMakeMoneyClassifyAdapter extends BaseQuickAdapter<MakeMoneyClassifyBean, BaseViewHolder> {

    public SelectMakeMoneyClassifyAdapter() {
        super(R.layout.item_select_make_money_classify);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MakeMoneyClassifyBean item) {
        TextView textView = holder.getView(R.id.tv_classify);
        textView.setText(item.getCategoryName());

        // convert only reads the flag, so a selection change appears after the beans are updated
        // and the adapter is notified. Both branches set the state, so recycled rows are always
        // reset.
        if (item.isSelected()) {
            textView.setActivated(true);
        } else {
            textView.setActivated(false);
        }
    }
}
