/*
 * Binds each BindEquipSelectHouseBean's room name into an item_my_auth_house row. The same text
 * view is registered for child clicks, so a tap on the name reaches the adapter's child click
 * listener with the row position.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BindEquipSelectHouseBean;

public class BindEquipSelectHouseAdapter extends BaseQuickAdapter<BindEquipSelectHouseBean, BaseViewHolder> {
    public BindEquipSelectHouseAdapter() {
        super(R.layout.item_my_auth_house);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BindEquipSelectHouseBean item) {
        helper.setText(R.id.tvHouseName, item.getRoomName())
                .addOnClickListener(R.id.tvHouseName);
    }
}
