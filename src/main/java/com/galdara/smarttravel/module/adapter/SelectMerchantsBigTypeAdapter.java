/*
 * Binds merchant type entries into item_merchants_type_big. Each row shows dictLabel, and the text
 * view's activated state follows isSelect.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantsDictDataTypeBean;

public class SelectMerchantsBigTypeAdapter extends BaseQuickAdapter<MerchantsDictDataTypeBean, BaseViewHolder> {

    public SelectMerchantsBigTypeAdapter() {
        super(R.layout.item_merchants_type_big);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MerchantsDictDataTypeBean item) {
        TextView textView = holder.getView(R.id.tv_type);
        textView.setText(item.getDictLabel());

        // Activated is set either way, so a recycled row reflects only this item. A new selection
        // shows only after the beans change and the adapter is notified.
        if (item.isSelect()) {
            textView.setActivated(true);
        } else {
            textView.setActivated(false);
        }
    }
}
