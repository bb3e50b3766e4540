/*
 * Shows merchant dictionary type entries as a list. Each row inflates item_merchants_type, and
 * convert writes the entry's dictLabel into tv_type.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantsDictDataTypeBean;

public class SelectMerchantsTypeAdapter extends BaseQuickAdapter<MerchantsDictDataTypeBean, BaseViewHolder> {

    public SelectMerchantsTypeAdapter() {
        super(R.layout.item_merchants_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MerchantsDictDataTypeBean item) {
        // The label is the only field shown, and no click handler is set here.
        helper.setText(R.id.tv_type, item.getDictLabel());
    }
}
