/*
 * Binds dictionary entries into selectable rows by showing each entry's dictLabel in tv_type.
 * VolunteerRankRangeTypeSelectAdapter fills the same layout with plain strings.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;

public class VolunteerTaskDictSelectAdapter extends BaseQuickAdapter<VolunteerDictDataBean, BaseViewHolder> {
    public VolunteerTaskDictSelectAdapter() {
        super(R.layout.item_volunteer_task_dict_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerDictDataBean item) {
        helper.setText(R.id.tv_type, item.getDictLabel());
    }


}
