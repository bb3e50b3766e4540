/*
 * Shows each dictionary entry's label in the tv_type view of item_volunteer_dict_select; no other
 * field, selection state or click listener is set here.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DictDataTypeBean;

public class PartyDictSelectAdapter extends BaseQuickAdapter<DictDataTypeBean, BaseViewHolder> {
    public PartyDictSelectAdapter() {
        super(R.layout.item_volunteer_dict_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DictDataTypeBean dictDataTypeBean) {
        holder.setText(R.id.tv_type, dictDataTypeBean.getDictLabel());
    }
}
