/*
 * Shows one row per house record, putting the house name into the yard text; no click targets are
 * registered.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineHouseBean;

public class MyVisitorHouseAdapter extends BaseQuickAdapter<MineHouseBean, BaseViewHolder> {
    public MyVisitorHouseAdapter() {
        super(R.layout.item_myyard);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MineHouseBean mineHouseBean) {
        holder.setText(R.id.tv_my_yard,mineHouseBean.getHouse());
    }
}
