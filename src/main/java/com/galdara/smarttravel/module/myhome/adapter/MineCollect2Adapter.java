/*
 * Supplies item_mine_collect2 rows for a list of MineCollect2Bean; convert sets nothing on the
 * holder, so every row appears exactly as the layout is inflated.
 */
package com.galdara.smarttravel.module.myhome.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineCollect2Bean;

public class MineCollect2Adapter extends BaseQuickAdapter<MineCollect2Bean, BaseViewHolder> {

    public MineCollect2Adapter() {
        super(R.layout.item_mine_collect2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MineCollect2Bean item) {

    }
}
