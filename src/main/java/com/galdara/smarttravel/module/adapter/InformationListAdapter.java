/*
 * Shows each information record as three text fields, content, house and creation date, set
 * directly from the bean without formatting.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.InformationBean;

public class InformationListAdapter extends BaseQuickAdapter<InformationBean.RecordsBean, BaseViewHolder> {
    public InformationListAdapter() {
        super(R.layout.item_information);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InformationBean.RecordsBean item) {
        helper.setText(R.id.tvEventName2, item.getContent())
                .setText(R.id.tvLocation2, item.getHouse())
                .setText(R.id.tvTime2, item.getCreateDate());
    }
}
