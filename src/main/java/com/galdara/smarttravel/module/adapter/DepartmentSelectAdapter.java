/*
 * Binds each department entry to item_volunteer_task_dict_select, showing only its centre type
 * name in tv_type. The adapter adds no click handling of its own.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DepartmentInfoBean;

/**
 * 选择门类
 */
public class DepartmentSelectAdapter extends BaseQuickAdapter<DepartmentInfoBean, BaseViewHolder> {
    public DepartmentSelectAdapter() {
        super(R.layout.item_volunteer_task_dict_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DepartmentInfoBean item) {
        helper.setText(R.id.tv_type, item.getCenterTypeName());
    }
}
