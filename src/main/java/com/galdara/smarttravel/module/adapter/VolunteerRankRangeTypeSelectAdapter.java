/*
 * Shows each string in the list as-is in tv_type, using the same row layout as
 * VolunteerTaskDictSelectAdapter.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;

public class VolunteerRankRangeTypeSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VolunteerRankRangeTypeSelectAdapter() {
        super(R.layout.item_volunteer_task_dict_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_type, item);
    }


}
