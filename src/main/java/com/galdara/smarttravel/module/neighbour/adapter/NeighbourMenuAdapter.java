/*
 * Shows MyHomeMenusBean entries as cells made of a name and an icon, where getIcon() must be a
 * drawable resource id. The constructor fixes orderType and the setter sets menuIndex; convert
 * reads neither.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyHomeMenusBean;

public class NeighbourMenuAdapter extends BaseQuickAdapter<MyHomeMenusBean, BaseViewHolder> {
    public int menuIndex;
    public int orderType;

    public NeighbourMenuAdapter(int orderType) {
        super(R.layout.item_mine_order_type);
        this.orderType = orderType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyHomeMenusBean item) {
        holder.setText(R.id.atvOrderName, item.getName())
                .setImageResource(R.id.aivOrderIcon, item.getIcon());
    }

    public void setMenuIndex(int menuIndex) {
        this.menuIndex = menuIndex;
    }
}
