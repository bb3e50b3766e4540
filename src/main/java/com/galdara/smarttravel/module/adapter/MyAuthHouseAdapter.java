/*
 * Binds each house record to a row showing its house text. That text is registered as a child
 * click target, so taps reach the list's child-click listener with the row position.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineHouseBean;

public class MyAuthHouseAdapter extends BaseQuickAdapter<MineHouseBean, BaseViewHolder> {

    public MyAuthHouseAdapter() {
        super(R.layout.item_my_auth_house);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineHouseBean item) {
        helper.setText(R.id.tvHouseName,item.getHouse())
                .addOnClickListener(R.id.tvHouseName);
    }
}
