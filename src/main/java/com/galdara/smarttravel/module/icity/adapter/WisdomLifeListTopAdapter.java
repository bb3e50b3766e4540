/*
 * Shows one menu row per shop type bean and writes the bean's value text into that row's menu name
 * view; no other field of the bean is read.
 */
package com.galdara.smarttravel.module.icity.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.ShopStoreSelectTwoTypeBean;

public class WisdomLifeListTopAdapter extends BaseQuickAdapter<ShopStoreSelectTwoTypeBean, BaseViewHolder> {

    public WisdomLifeListTopAdapter() {
        super(R.layout.item_wisdom_life_list_top);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ShopStoreSelectTwoTypeBean item) {
        AppCompatTextView atvMenuName = baseViewHolder.getView(R.id.atvMenuName);
        atvMenuName.setText(item.getValue());
    }
}
