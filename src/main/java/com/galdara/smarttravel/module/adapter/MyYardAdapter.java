/*
 * Binds each yard entry into the item_myyard row layout, showing only its yard name in the row's
 * single text view.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.YardInfoBean;

public class MyYardAdapter extends BaseQuickAdapter<YardInfoBean, BaseViewHolder> {
    /**
     * Only the row layout is fixed here; no data list is passed, so items are supplied later
     * through the base adapter.
     */
    public MyYardAdapter(){
        super(R.layout.item_myyard);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, YardInfoBean item) {
        helper.setText(R.id.tv_my_yard,item.getYardName());

    }
}
