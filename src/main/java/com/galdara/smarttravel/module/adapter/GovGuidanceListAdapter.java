/*
 * Binds government guidance records to a plain list row: each time the library binds a row of
 * item_gov_guidance, convert writes the record's title into tv_title and nothing else.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GovGuidanceBean;

public class GovGuidanceListAdapter extends BaseQuickAdapter<GovGuidanceBean.RecordsBean, BaseViewHolder> {

    public GovGuidanceListAdapter() {
        super(R.layout.item_gov_guidance);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GovGuidanceBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
