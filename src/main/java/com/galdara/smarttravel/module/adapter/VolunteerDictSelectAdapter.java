/*
 * Lists volunteer dictionary entries for selection, each row showing the entry's dictLabel as its
 * type text.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;

public class VolunteerDictSelectAdapter extends BaseQuickAdapter<VolunteerDictDataBean, BaseViewHolder> {
    public VolunteerDictSelectAdapter() {
        super(R.layout.item_volunteer_dict_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerDictDataBean item) {
        helper.setText(R.id.tv_type,item.getDictLabel());
    }
}
