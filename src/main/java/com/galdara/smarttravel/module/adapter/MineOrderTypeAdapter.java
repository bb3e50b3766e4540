/*
 * Binds order-type entries to item_mine_order_type: name, icon resource and an alert badge that
 * appears only when the count is non-zero.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineOrderTypeBean;

public class MineOrderTypeAdapter extends BaseQuickAdapter<MineOrderTypeBean, BaseViewHolder> {

    public MineOrderTypeAdapter() {
        super(R.layout.item_mine_order_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineOrderTypeBean item) {
        // setGone here shows the badge when the boolean is true and makes it GONE otherwise. A
        // count of 3 shows "3", and a count of 0 hides the badge entirely.
        helper.setText(R.id.atvOrderName,item.getName())
                .setImageResource(R.id.aivOrderIcon,item.getIcon())
        .setText(R.id.atvAlertNum,String.valueOf(item.getAlertNum()))
                .setGone(R.id.atvAlertNum,item.getAlertNum()!=0);

    }
}
