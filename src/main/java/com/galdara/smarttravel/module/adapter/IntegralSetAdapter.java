/*
 * Lists level settings with the title, numeric level code and scope text.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.IntegralLevelSetBean;

public class IntegralSetAdapter extends BaseQuickAdapter<IntegralLevelSetBean, BaseViewHolder> {

    public IntegralSetAdapter() {
        super(R.layout.item_integral_leve_set);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IntegralLevelSetBean item) {
        helper.setText(R.id.tv_level_name, item.getTitle())
                .setText(R.id.tv_level, item.getLevelCode() + "")
                .setText(R.id.tv_level_num, item.getScope());
    }
}
