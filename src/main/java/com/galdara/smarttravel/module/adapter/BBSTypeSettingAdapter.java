/*
 * Reuses the item_bbs_type row layout to show each ServiceMenuBean's name in tv_type_name. Menu
 * entries therefore look the same as the BBS type rows.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;

public class BBSTypeSettingAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {
    public BBSTypeSettingAdapter() {
        super(R.layout.item_bbs_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceMenuBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
    }
}
