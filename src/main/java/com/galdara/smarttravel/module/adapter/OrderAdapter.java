/*
 * Binds order-type entries into item_mine_order_type rows, setting the name text and an icon from
 * the item's resource id.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineOrderTypeBean;

public class OrderAdapter extends BaseQuickAdapter<MineOrderTypeBean, BaseViewHolder> {
    public OrderAdapter() {
        super(R.layout.item_mine_order_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineOrderTypeBean item) {
        // getIcon's value is passed straight to setImageResource, so it must be a valid drawable
        // resource id.
        helper.setText(R.id.atvOrderName, item.getName())
                .setImageResource(R.id.aivOrderIcon, item.getIcon());
    }
}
