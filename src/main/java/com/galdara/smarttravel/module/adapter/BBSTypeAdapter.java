/*
 * Shows each BBSTypeBean's title in the tv_type_name view of an item_bbs_type row. The adapter
 * keeps no state and registers no child click targets.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSTypeBean;

public class BBSTypeAdapter extends BaseQuickAdapter<BBSTypeBean, BaseViewHolder> {
    public BBSTypeAdapter() {
        super(R.layout.item_bbs_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSTypeBean item) {
        helper.setText(R.id.tv_type_name, item.getTitle());
    }
}
