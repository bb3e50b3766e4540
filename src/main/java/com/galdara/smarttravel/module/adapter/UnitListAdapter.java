/*
 * Lists units by name, using the title view's pressed state as the selection highlight, driven by
 * each bean's isSelected flag.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UnitListBean;

public class UnitListAdapter extends BaseQuickAdapter<UnitListBean, BaseViewHolder> {

    public UnitListAdapter() {
        super(R.layout.item_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UnitListBean item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getUnitName());
        // Pressed is set both ways on every bind so a recycled row does not keep a previous unit's
        // highlight.
        if (item.isSelected()) {
            tvTitle.setPressed(true);
        } else {
            tvTitle.setPressed(false);
        }

    }
}
